package com.prinovel.or;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static int colorAccent = 2131034161;
        public static int colorBlack = 2131034162;
        public static int colorGold = 2131034163;
        public static int colorPrimary = 2131034164;
        public static int colorPrimaryDark = 2131034165;

    }
    public static final class drawable {
        private drawable() {}

        public static int aab = 2131165225;
        public static int acm = 2131165305;
        public static int aja = 2131165309;
        public static int all = 2131165310;
        public static int anl = 2131165311;
        public static int ar = 2131165312;
        public static int ars = 2131165313;
        public static int ase = 2131165314;
        public static int at = 2131165315;
        public static int attaquant = 2131165316;
        public static int bai = 2131165319;
        public static int ballondor_background = 2131165320;
        public static int bam = 2131165321;
        public static int bap = 2131165322;
        public static int bay = 2131165323;
        public static int be = 2131165324;
        public static int bfc = 2131165325;
        public static int bg = 2131165326;
        public static int bmg = 2131165327;
        public static int br = 2131165328;
        public static int bvb = 2131165337;
        public static int cag = 2131165338;
        public static int cam = 2131165339;
        public static int cfc = 2131165340;
        public static int cgg = 2131165341;
        public static int covid = 2131165361;
        public static int cs = 2131165362;
        public static int cz = 2131165363;
        public static int de = 2131165364;
        public static int defenseur = 2131165365;
        public static int dk = 2131165371;
        public static int dkv = 2131165372;
        public static int dms = 2131165373;
        public static int dpr = 2131165374;
        public static int eam = 2131165375;
        public static int en = 2131165376;
        public static int erb = 2131165377;
        public static int error = 2131165378;
        public static int es = 2131165379;
        public static int fcb = 2131165380;
        public static int fcc = 2131165381;
        public static int ffc = 2131165382;
        public static int fi = 2131165383;
        public static int first = 2131165384;
        public static int fr = 2131165385;
        public static int ftc = 2131165386;
        public static int gardien = 2131165387;
        public static int gb = 2131165388;
        public static int gdb = 2131165389;
        public static int help = 2131165392;
        public static int home = 2131165393;
        public static int hr = 2131165394;
        public static int hsv = 2131165395;
        public static int hu = 2131165396;
        public static int hve = 2131165397;
        public static int iam = 2131165398;
        public static int ic_launcher_background = 2131165403;
        public static int ic_launcher_foreground = 2131165404;
        public static int infos = 2131165413;
        public static int it = 2131165414;
        public static int itr = 2131165415;
        public static int jar = 2131165416;
        public static int juv = 2131165417;
        public static int lang = 2131165418;
        public static int leg = 2131165419;
        public static int lfc = 2131165420;
        public static int lr = 2131165421;
        public static int mail = 2131165433;
        public static int man = 2131165434;
        public static int map = 2131165435;
        public static int mar = 2131165436;
        public static int mcf = 2131165447;
        public static int mfc = 2131165448;
        public static int milieu = 2131165449;
        public static int ncu = 2131165488;
        public static int nl = 2131165489;
        public static int no = 2131165490;
        public static int odm = 2131165503;
        public static int pai = 2131165506;
        public static int pam = 2131165507;
        public static int pl = 2131165508;
        public static int psg = 2131165509;
        public static int psv = 2131165510;
        public static int pt = 2131165511;
        public static int question = 2131165512;
        public static int raj = 2131165513;
        public static int rate = 2131165514;
        public static int rdm = 2131165515;
        public static int refresh = 2131165516;
        public static int ru = 2131165517;
        public static int rwe = 2131165518;
        public static int sc = 2131165519;
        public static int sca = 2131165520;
        public static int sdr = 2131165521;
        public static int second = 2131165522;
        public static int settings = 2131165523;
        public static int share = 2131165524;
        public static int slb = 2131165525;
        public static int sn = 2131165526;
        public static int su = 2131165527;
        public static int support = 2131165528;
        public static int tab = 2131165529;
        public static int thf = 2131165531;
        public static int third = 2131165532;
        public static int ua = 2131165535;
        public static int vbk = 2131165536;
        public static int wfc = 2131165537;
        public static int whu = 2131165538;
        public static int wl = 2131165539;
        public static int yu = 2131165540;

    }
    public static final class id {
        private id() {}

        public static int EditTxt_Club = 2131230724;
        public static int EditTxt_Edition = 2131230725;
        public static int EditTxt_Joueur = 2131230726;
        public static int EditTxt_Nationalite = 2131230727;
        public static int ImgBtn_Club = 2131230729;
        public static int ImgBtn_Edition = 2131230730;
        public static int ImgBtn_Joueur = 2131230731;
        public static int ImgBtn_Nationalite = 2131230732;
        public static int ImgBtn_Poste = 2131230733;
        public static int ImgBtn_Rang = 2131230734;
        public static int LinearLayout1 = 2131230735;
        public static int Spinner_Poste = 2131230743;
        public static int Spinner_Rang = 2131230744;
        public static int TxtView_Empty = 2131230747;
        public static int TxtView_Infos = 2131230748;
        public static int action_settings = 2131230802;
        public static int adView = 2131230806;
        public static int club = 2131230864;
        public static int edition = 2131230918;
        public static int imgSpinner = 2131230966;
        public static int itm_contact = 2131230976;
        public static int itm_help = 2131230977;
        public static int itm_home = 2131230978;
        public static int itm_info = 2131230979;
        public static int itm_lang = 2131230980;
        public static int itm_lang_de = 2131230981;
        public static int itm_lang_en = 2131230982;
        public static int itm_lang_es = 2131230983;
        public static int itm_lang_fr = 2131230984;
        public static int itm_rate = 2131230985;
        public static int itm_share = 2131230986;
        public static int itm_support = 2131230987;
        public static int itm_sync = 2131230988;
        public static int joueur = 2131230989;
        public static int listView = 2131231002;
        public static int ll_details = 2131231004;
        public static int ll_help = 2131231005;
        public static int ll_infos = 2131231006;
        public static int ll_main = 2131231007;
        public static int nationalite = 2131231068;
        public static int poste = 2131231125;
        public static int rang = 2131231130;
        public static int toolbar0 = 2131231237;
        public static int toolbar1 = 2131231238;
        public static int toolbar2 = 2131231239;
        public static int webView = 2131231265;
    }
    public static final class layout {
        private layout() {}

        public static int activity_details = 2131427356;
        public static int activity_help = 2131427357;
        public static int activity_infos = 2131427358;
        public static int activity_main = 2131427359;
        public static int activity_support = 2131427360;
        public static int edition_item = 2131427380;
        public static int menu_details = 2131427400;
        public static int menu_help = 2131427401;
        public static int menu_infos = 2131427402;
        public static int menu_main = 2131427403;
        public static int menu_support = 2131427404;
        public static int spinner_item = 2131427447;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ballondor = 2131558400;
        public static int ballondor_foreground = 2131558401;
        public static int ballondor_round = 2131558402;
        public static int ic_launcher = 2131558403;
        public static int ic_launcher_round = 2131558404;
    }
    public static final class string {
        private string() {}

        public static int admob_id = 2131755035;
        public static int annee = 2131755037;
        public static int app_name = 2131755038;
        public static int banner_id = 2131755040;
        public static int classement = 2131755050;
        public static int club = 2131755052;
        public static int contact = 2131755071;
        public static int de = 2131755073;
        public static int en = 2131755074;
        public static int es = 2131755077;
        public static int fr = 2131755085;
        public static int help = 2131755086;
        public static int home = 2131755088;
        public static int html_content = 2131755089;
        public static int infos = 2131755091;
        public static int joueur = 2131755093;
        public static int joueurInfos = 2131755094;
        public static int lang_de = 2131755095;
        public static int lang_en = 2131755096;
        public static int lang_es = 2131755097;
        public static int lang_fr = 2131755098;
        public static int nationalite = 2131755199;
        public static int no_results = 2131755203;
        public static int pays = 2131755219;
        public static int position = 2131755220;
        public static int poste = 2131755221;
        public static int rang = 2131755222;
        public static int rate = 2131755223;
        public static int reload = 2131755224;
        public static int screenshot_failed = 2131755232;
        public static int search = 2131755233;
        public static int share = 2131755238;
        public static int support = 2131755242;
        public static int sync = 2131755243;
    }
    public static final class style {
        private style() {}

        public static int AppTheme = 2131820555;
        public static int PopupMenu = 2131820869;
        public static int PopupMenuListView = 2131820870;
        public static int PopupMenuTextView = 2131820871;
        public static int toastARTextStyle = 2131821665;
        public static int toastTextStyle = 2131821666;
    }
    public static final class xml {
        private xml() {}

        public static int provider_paths = 2131951619;
    }
}

/*
 * Holds four static lookup tables that turn string codes into drawable resource ids for
 * nationality, rank, position and club images. Each table reserves the keys "?" and "-1" for the
 * question and covid drawables, and the other keys start with a numeric code. Nationality and club
 * keys join that code to one or more names with '|'. The tables are filled once when the class
 * initializes and are read by plain map lookups, which match only whole key strings, so a caller
 * holding a single name must split the keys on '|' to find it.
 */
package com.prinovel.or;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    /**
     * Each key holds an index, then the French, English, German and Spanish names, separated by
     * '|'. The double-brace form builds an anonymous HashMap subclass whose initializer block runs
     * the put calls.
     */
    static Map<String, Integer> nationaliteMap = new HashMap<String, Integer>() {
        {
            // Codes are strings, so callers must pass "-1" as text; an Integer -1 would not match
            // any key.
            put("?", R.drawable.question);
            put("-1", R.drawable.covid);
            put("1|Allemagne|Germany|Deutschland|Alemania", R.drawable.de);
            put("2|Angleterre|England|England|Inglaterra", R.drawable.gb);
            put("3|Argentine|Argentina|Argentinien|Argentina", R.drawable.ar);
            put("4|Autriche|Austria|Österreich|Austria", R.drawable.at);
            put("5|Belgique|Belgium|Belgien|Bélgica", R.drawable.be);
            put("6|Bresil|Brazil|Brasilien|Brasil", R.drawable.br);
            put("7|Bulgarie|Bulgaria|Bulgarien|Bulgaria", R.drawable.bg);
            put("8|Croatie|Croatia|Kroatien|Croacia", R.drawable.hr);
            put("9|Danemark|Denmark|Dänemark|Dinamarca", R.drawable.dk);
            put("10|Ecosse|Scotland|Schottland|Escocia", R.drawable.sc);
            put("11|Espagne|Spain|Spanien|España", R.drawable.es);
            put("12|Finlande|Finland|Finnland|Finlandia", R.drawable.fi);
            put("13|France|France|Frankreich|Francia", R.drawable.fr);
            put("14|Hongrie|Hungary|Ungarn|Hungría", R.drawable.hu);
            put("15|Italie|Italy|Italien|Italia", R.drawable.it);
            put("16|Libéria|Liberia|Liberia|Liberia", R.drawable.lr);
            put("17|Norvège|Norway|Norwegen|Noruega", R.drawable.no);
            put("18|Pays de Galles|Wales|Wales|Gales", R.drawable.wl);
            // This key carries eight names instead of four, a second set in the same language
            // order, so code that splits keys must not assume a fixed field count.
            put("19|Pays-Bas|Netherlands|Niederlande|Países Bajos|Hollande|Holland|Holland|Holanda", R.drawable.nl);
            put("20|Pologne|Poland|Polen|Polonia", R.drawable.pl);
            put("21|Portugal|Portugal|Portugal|Portugal", R.drawable.pt);
            put("22|Russie|Russia|Russland|Rusia", R.drawable.ru);
            put("23|Sénégal|Senegal|Senegal|Senegal", R.drawable.sn);
            // Czechoslovak and Czechia are separate keys with separate drawables, as are USSR and
            // Russia below.
            put("24|Tchécoslovaque|Czechoslovak|Tschechoslowakisch|checoslovaco", R.drawable.cs);
            put("25|Tchéquie|Czechia|Tschechien|República Checa", R.drawable.cz);
            put("26|URSS|USSR|UdSSR|URSS", R.drawable.su);
            put("27|Ukraine|Ukraine|Ukraine|Ucrania", R.drawable.ua);
            put("28|Yougoslavie|Yugoslavia|Jugoslawien|Yugoslavia", R.drawable.yu);
        }
    };
    /**
     * Rank codes "1" to "3" map to the first, second and third drawables; any other rank string,
     * such as "4", makes get return null.
     */
    static Map<String, Integer> rangMap = new HashMap<String, Integer>() {
        {
            put("?", R.drawable.question);
            put("-1", R.drawable.covid);
            put("1", R.drawable.first);
            put("2", R.drawable.second);
            put("3", R.drawable.third);
        }
    };
    /**
     * Position codes start at "0", unlike the rank codes: "0" is gardien, "1" defenseur, "2"
     * milieu and "3" attaquant.
     */
    static Map<String, Integer> posteMap = new HashMap<String, Integer>() {
        {
            put("?", R.drawable.question);
            put("-1", R.drawable.covid);
            put("0", R.drawable.gardien);
            put("1", R.drawable.defenseur);
            put("2", R.drawable.milieu);
            put("3", R.drawable.attaquant);
        }
    };
    /**
     * Club keys list one or more club names after the index. Several entries combine two clubs,
     * for example "22" pairs FC Barcelone with Real Madrid, and the Paris SG entries also carry
     * the short form PSG, so one club name can appear in several keys.
     */
    static Map<String, Integer> clubMap = new HashMap<String, Integer>() {
        {
            put("?", R.drawable.question);
            put("-1", R.drawable.covid);
            put("1|AC Milan", R.drawable.acm);
            put("2|AS Nancy-Lorraine", R.drawable.anl);
            put("3|AS Saint-Étienne", R.drawable.ase);
            put("4|Ajax Amsterdam", R.drawable.aja);
            // This key names Ajax Amsterdam like entry "4", so a match on that name alone cannot
            // tell the two apart; only the index or the whole key can.
            put("5|Ajax Amsterdam|FC Barcelone", R.drawable.aab);
            put("6|Arsenal FC", R.drawable.ars);
            put("7|Atlético de Madrid", R.drawable.cam);
            put("8|Bayern Munich", R.drawable.bay);
            put("9|Benfica Lisbonne", R.drawable.slb);
            put("10|Blackpool FC", R.drawable.bfc);
            put("11|Borussia Dortmund", R.drawable.bvb);
            put("12|Borussia Mönchengladbach", R.drawable.bmg);
            put("13|Cagliari Calcio", R.drawable.cag);
            put("14|Celtic Glasgow", R.drawable.cgg);
            put("15|Chelsea FC", R.drawable.cfc);
            put("16|Dukla Prague", R.drawable.dpr);
            put("17|Dynamo Kiev", R.drawable.dkv);
            put("18|Dynamo Moscou", R.drawable.dms);
            put("19|FC Barcelone", R.drawable.fcb);
            put("20|FC Barcelone|Inter Milan", R.drawable.bai);
            put("21|FC Barcelone|Paris SG|PSG", R.drawable.bap);
            put("22|FC Barcelone|Real Madrid", R.drawable.bam);
            put("23|FC Cologne", R.drawable.fcc);
            put("24|Ferencváros TC", R.drawable.ftc);
            put("25|Fulham FC", R.drawable.ffc);
            put("26|Girondins de Bordeaux", R.drawable.gdb);
            put("27|Hambourg SV", R.drawable.hsv);
            put("28|Hellas Vérone", R.drawable.hve);
            put("29|Inter Milan", R.drawable.itr);
            put("30|Inter Milan|Real Madrid", R.drawable.iam);
            put("31|Juventus", R.drawable.juv);
            put("32|Juventus|Real Madrid", R.drawable.jar);
            put("33|Legia Varsovie", R.drawable.leg);
            put("34|Liverpool FC", R.drawable.lfc);
            put("35|Manchester City", R.drawable.mcf);
            put("36|Manchester United", R.drawable.man);
            put("37|Manchester United|Real Madrid", R.drawable.mar);
            put("38|Newcastle United", R.drawable.ncu);
            put("39|Olympique de Marseille", R.drawable.odm);
            put("40|PSV Eindhoven|AC Milan", R.drawable.eam);
            put("41|Paris SG|PSG", R.drawable.psg);
            put("42|Paris SG|PSG|AC Milan", R.drawable.pam);
            put("43|Paris SG|PSG|Inter Miami CF", R.drawable.pai);
            put("44|RSC Anderlecht", R.drawable.sca);
            put("45|Real Madrid", R.drawable.rdm);
            put("46|Real Madrid|Juventus", R.drawable.raj);
            put("47|Rot-Weiss Essen", R.drawable.rwe);
            put("48|Stade de Reims", R.drawable.sdr);
            put("49|Tottenham Hotspur|Bayern Munich", R.drawable.tab);
            put("50|Tottenham Hotspur", R.drawable.thf);
            put("51|Vejle BK", R.drawable.vbk);
            put("52|West Ham United", R.drawable.whu);
            put("53|Wolverhampton WFC", R.drawable.wfc);
            put("54|Étoile rouge de Belgrade", R.drawable.erb);
        }
    };
}

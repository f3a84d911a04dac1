/*
 * Immutable value holder for one row of data: two int fields and six String fields are set once in
 * the constructor and exposed only through getters, with no validation, parsing or defaults
 * applied.
 */
package com.prinovel.or;

public class Edition {

    private final int id;
    private final int edition;
    private final String rang;
    private final String joueur;
    private final String nationalite;
    private final String poste;
    private final String club;
    private final String pourcentage;

    /**
     * Stores every argument exactly as given, nulls included; LVAdapter later uses rang,
     * nationalite, poste and club as lookup keys.
     */
    public Edition(int id, int edition, String rang, String joueur, String nationalite, String poste, String club, String pourcentage){
        this.id = id;
        this.edition = edition;
        this.rang = rang;
        this.joueur = joueur;
        this.nationalite = nationalite;
        this.poste = poste;
        this.club = club;
        this.pourcentage = pourcentage;
    }

    public String getClub() {
        return club;
    }

    public int getEdition() {
        return edition;
    }

    public int getId() {
        return id;
    }

    public String getJoueur() {
        return joueur;
    }

    public String getNationalite() {
        return nationalite;
    }

    public String getPoste() {
        return poste;
    }

    /**
     * Kept as a String and returned unparsed, so any numeric use is left to the caller.
     */
    public String getPourcentage() {
        return pourcentage;
    }

    public String getRang() {
        return rang;
    }

}

/*
 * Immutable holder for one card's subtitle string, set once in the constructor.
 */
package com.evrirex.electriciantools;

/**
 * Model holding a card's subtitle.
 */

public class CardModel {
    private String subtitleId;

    public CardModel(String subtitleId) {
        this.subtitleId = subtitleId;
    }

    public String getSubtitle() {
        return subtitleId;
    }



}

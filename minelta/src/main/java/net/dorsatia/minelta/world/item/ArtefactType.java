package net.dorsatia.minelta.world.item;

/**
 * Kinds of artefact, each given to ArtefactItem when it is constructed.
 */
public enum ArtefactType {
    VORTEX, ELECTRO, INGREDIENT
}

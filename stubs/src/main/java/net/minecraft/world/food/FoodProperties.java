// Stand-in of Minecraft 1.20.1's net.minecraft.world.food.FoodProperties (SRG names; no eat effects), for running Minelta outside the game.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat, fastFood;

    /**
     * Unlike Minecraft's FoodProperties, the meat flag is not kept, and the builder has no fast()
     * setter, so fastFood is always false.
     */
    FoodProperties(int pNutrition, float pSaturationModifier, boolean pIsMeat, boolean pCanAlwaysEat, boolean pFastFood) {
        this.nutrition = pNutrition;
        this.saturationModifier = pSaturationModifier;
        this.canAlwaysEat = pCanAlwaysEat;
        this.fastFood = pFastFood;
    }

    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturationModifier; }
    public boolean m_38747_() { return canAlwaysEat; }
    public boolean m_38748_() { return fastFood; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat, canAlwaysEat, fastFood;

        public Builder m_38760_(int pNutrition) { this.nutrition = pNutrition; return this; }
        public Builder m_38758_(float pSaturationModifier) { this.saturationModifier = pSaturationModifier; return this; }
        public Builder m_38757_() { this.isMeat = true; return this; }
        public Builder m_38765_() { this.canAlwaysEat = true; return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier, isMeat, canAlwaysEat, fastFood); }
    }
}

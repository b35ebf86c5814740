// Stand-in of Minecraft 1.20.1's net.minecraft.world.food.FoodData (SRG names; no exhaustion/starving), for running Minelta outside the game.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void m_38707_(int pNutrition, float pSaturationModifier) {
        this.foodLevel = Math.min(pNutrition + foodLevel, 20);
        this.saturationLevel = Math.min(saturationLevel + pNutrition * pSaturationModifier * 2.0F, foodLevel);
    }

    public void m_38712_(Item pItem, ItemStack pStack) {
        if (pItem.m_41472_()) {
            FoodProperties food = pItem.m_41473_();
            m_38707_(food.m_38744_(), food.m_38745_());
        }
    }

    public int m_38702_() { return foodLevel; }
    public void m_38705_(int pFoodLevel) { this.foodLevel = pFoodLevel; }
    public boolean m_38721_() { return foodLevel < 20; }
}

// Server API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.Repairable;

public class ItemStack
{
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private int repairCost;

    public ItemStack(Material type)
    {
        this.type = type;
    }

    public Material getType()
    {
        return type;
    }

    /**
     * Makes no applicability or level check here, unlike Bukkit, which throws.
     */
    public void addEnchantment(Enchantment enchantment, int level)
    {
        enchantments.put(enchantment, level);
    }

    public boolean containsEnchantment(Enchantment enchantment)
    {
        return enchantments.containsKey(enchantment);
    }

    public Map<Enchantment, Integer> getEnchantments()
    {
        // Returns the live map here; Bukkit returns an unmodifiable copy.
        return enchantments;
    }

    public void removeEnchantment(Enchantment enchantment)
    {
        enchantments.remove(enchantment);
    }

    public ItemMeta getItemMeta()
    {
        Repairable meta = new Repairable();
        meta.setRepairCost(repairCost);
        return meta;
    }

    public void setItemMeta(ItemMeta meta)
    {
        repairCost = ((Repairable) meta).getRepairCost();
    }
}

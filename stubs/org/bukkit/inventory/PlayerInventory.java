// Server API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory
{
    private ItemStack[] armor = new ItemStack[4];
    private final ItemStack[] storage = new ItemStack[36];

    public ItemStack[] getArmorContents()
    {
        return armor.clone();
    }

    public void setArmorContents(ItemStack[] items)
    {
        // Keeps the given length here; Bukkit always has four armour slots.
        armor = items.clone();
    }

    public int firstEmpty()
    {
        return Arrays.asList(storage).indexOf(null);
    }

    public void setItem(int index, ItemStack item)
    {
        storage[index] = item;
    }
}

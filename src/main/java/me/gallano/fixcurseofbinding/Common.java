/*
 * Reads and writes an item's anvil repair cost through its Repairable meta, and sends chat text
 * with & codes turned into section-sign formatting codes.
 */
package me.gallano.fixcurseofbinding;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Repairable;

/**
 * Shared helpers for an item's repair cost and for chat messages.
 */
public class Common
{
    public static int getRepairCost(ItemStack item)
    {
        return ((Repairable) item.getItemMeta()).getRepairCost();
    }

    public static void setRepairCost(ItemStack item, int repairCost)
    {
        // The meta must be written back afterwards, because getItemMeta hands out a copy.
        Repairable meta = (Repairable) item.getItemMeta();
        meta.setRepairCost(repairCost);
        item.setItemMeta(meta);
    }

    public static void tell(Player player, String message)
    {
        player.sendMessage(message.replace('&', '\u00a7'));
    }
}

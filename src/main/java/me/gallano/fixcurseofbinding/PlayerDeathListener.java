/*
 * When a player dies and keeps their inventory, each worn armour piece carrying Curse of Binding
 * loses the curse. Its repair cost is lowered by a penalty that depends on how many other
 * enchantments it still has. The piece then moves to the first free main inventory slot, or stays
 * worn when there is none. One of two chat messages, sent through Common, then tells the player.
 */
package me.gallano.fixcurseofbinding;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerDeathListener implements Listener
{
    /**
     * HIGHEST runs after lower-priority handlers, so this sees their final keep-inventory choice.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDeath(PlayerDeathEvent event)
    {
        if (event.getKeepInventory())
        {
            Player targetPlayer = event.getEntity();
            PlayerInventory inventory = targetPlayer.getInventory();

            ItemStack[] armorContents = inventory.getArmorContents();

            boolean changed = false;
            boolean fullInv = false;
            // Indexed by the number of enchantments left: 0 gives 1 and 4 gives 31, each entry
            // being one more than twice the previous; five or more fall to the flat 35 below.
            int[] Penalties = {1, 3, 7, 15, 31};

            for (int i = 0; i < armorContents.length; i++)
            {
                ItemStack workItem = armorContents[i];
                // An empty armour slot may come back as null or as AIR, and both are skipped.
                if (workItem != null && workItem.getType() != Material.AIR)
                {
                    if (workItem.containsEnchantment(Enchantment.BINDING_CURSE))
                    {
                        int repairCost = Common.getRepairCost(workItem);
                        // Number of enchantments left once the curse is removed
                        int enchantCounts = workItem.getEnchantments().size() - 1;

                        // Example: curse plus two others gives size 3, so enchantCounts is 2 and 7
                        // is subtracted; a cost of 10 becomes 3, and a cost of 5 clamps to 0.
                        if (enchantCounts < Penalties.length)
                        {
                            Common.setRepairCost(workItem, Math.max(0, repairCost - Penalties[enchantCounts]));
                        }
                        else
                        {
                            Common.setRepairCost(workItem, Math.max(0, repairCost - 35));
                        }

                        workItem.removeEnchantment(Enchantment.BINDING_CURSE);
                        // firstEmpty returns -1 when the main inventory has no free slot.
                        int emptySlot = targetPlayer.getInventory().firstEmpty();

                        if (emptySlot > -1)
                        {
                            // Clearing the entry and writing the whole array back empties the
                            // armour slot before the same item goes into the free slot, so it is
                            // not held twice.
                            armorContents[i] = null;
                            inventory.setArmorContents(armorContents);
                            targetPlayer.getInventory().setItem(emptySlot, workItem);
                            targetPlayer.updateInventory();

                            changed = true;
                        }
                        else
                        {
                            // With no room the piece stays worn, stored back now without the
                            // curse.
                            armorContents[i] = workItem;
                            inventory.setArmorContents(armorContents);

                            targetPlayer.updateInventory();

                            changed = true;
                            fullInv = true;
                        }
                    }
                }
            }

            // fullInv is set if any cursed piece stayed worn, which picks the hedged message
            // below.
            if (changed && !fullInv)
            {
                Common.tell(targetPlayer, "&7(&e!&7)&r &cOne or more of your armour items has been disenchanted with &r&4Curse Of Binding&r&c, and has been " +
                        "&lunequipped&r&c!");
            }

            if (changed && fullInv)
            {
                Common.tell(targetPlayer, "&7(&e!&7)&r &cOne or more of your armour items has been disenchanted with &r&4Curse Of Binding&r&c, and has been " +
                        "&lunequipped&r&c unless your inventory was full!");
            }
        }
    }

}

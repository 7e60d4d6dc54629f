/*
 * Enables a fresh plugin for each death and fires a PlayerDeathEvent through its plugin manager,
 * using a Player whose chat is collected in a StringBuilder. The cases cover cursed armour moved
 * into free storage with the curse removed, and armour left worn when keepInventory is off or
 * storage is full.
 */
package me.gallano.fixcurseofbinding;

import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Fires a player's death through the plugin as the server joins it. */
public class PlayerDeathListenerTest
{
    private final StringBuilder chat = new StringBuilder();
    private final Player player = new Player()
    {
        @Override
        public void sendMessage(String message)
        {
            chat.append(message);
        }
    };

    /**
     * Adds enchantments 0 to otherEnchantments inclusive. Index 0 is BINDING_CURSE, so cursed(2)
     * holds the curse plus MENDING and THORNS, at repair cost 40.
     */
    private ItemStack cursed(int otherEnchantments)
    {
        ItemStack item = new ItemStack(Material.IRON_HELMET);
        for (int i = 0; i <= otherEnchantments; i++)
        {
            item.addEnchantment(Enchantment.values()[i], 1);
        }
        Common.setRepairCost(item, 40);
        return item;
    }

    /**
     * The inventory copies the array but not the stacks, so assertions on the stacks passed in see
     * the listener's changes.
     */
    private void die(boolean keepInventory, ItemStack... armour) throws Exception
    {
        player.getInventory().setArmorContents(armour);
        FixCurseOfBinding plugin = new FixCurseOfBinding();
        plugin.onEnable();
        plugin.getServer().getPluginManager().callEvent(new PlayerDeathEvent(player, keepInventory));
    }

    @Test
    public void stripsCurseAndMovesArmourToStorage() throws Exception
    {
        ItemStack twoLeft = cursed(2);
        ItemStack fiveLeft = cursed(5);
        die(true, twoLeft, fiveLeft);
        assertArrayEquals(new ItemStack[2], player.getInventory().getArmorContents());
        // Slots 0 and 1 now hold the two pieces, and five enchantments remain once the curse is
        // gone.
        assertEquals(2, player.getInventory().firstEmpty());
        assertEquals(5, fiveLeft.getEnchantments().size());
        // Repair cost falls from 40 to 33 with two other enchantments, and to 5 with five.
        assertEquals(33, Common.getRepairCost(twoLeft));
        assertEquals(5, Common.getRepairCost(fiveLeft));
        assertTrue(chat.toString().endsWith("\u00a7lunequipped\u00a7r\u00a7c!"));
    }

    @Test
    public void leavesArmourWornWithoutKeepInventoryOrFreeSlot() throws Exception
    {
        ItemStack piece = cursed(0);
        die(false, piece);
        assertTrue(piece.containsEnchantment(Enchantment.BINDING_CURSE));
        // Filling all 36 storage slots makes firstEmpty return -1.
        for (int i = 0; i < 36; i++)
        {
            player.getInventory().setItem(i, piece);
        }
        Common.setRepairCost(piece, 0);
        die(true, piece);
        assertEquals(0, Common.getRepairCost(piece));
        assertSame(piece, player.getInventory().getArmorContents()[0]);
        assertTrue(chat.toString().endsWith("unless your inventory was full!"));
        assertFalse(chat.toString().contains("\u00a7c!"));
    }
}

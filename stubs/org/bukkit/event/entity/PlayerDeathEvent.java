// Server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent
{
    private final Player player;
    /**
     * Fixed at construction here; Bukkit also offers setKeepInventory.
     */
    private final boolean keepInventory;

    public PlayerDeathEvent(Player player, boolean keepInventory)
    {
        this.player = player;
        this.keepInventory = keepInventory;
    }

    public Player getEntity()
    {
        return player;
    }

    public boolean getKeepInventory()
    {
        return keepInventory;
    }
}

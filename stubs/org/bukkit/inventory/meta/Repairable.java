// Server API stand-in.
package org.bukkit.inventory.meta;

/**
 * A class here; Bukkit's Repairable is an interface.
 */
public class Repairable implements ItemMeta
{
    private int repairCost;

    public int getRepairCost()
    {
        return repairCost;
    }

    public void setRepairCost(int repairCost)
    {
        this.repairCost = repairCost;
    }
}

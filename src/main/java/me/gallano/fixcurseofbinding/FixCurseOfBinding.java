/*
 * Bukkit plugin entry point: on enable it creates one death listener and registers it with the
 * server's plugin manager under this plugin, and on disable it drops the stored reference; the
 * getter and setter expose that field.
 */
package me.gallano.fixcurseofbinding;

import org.bukkit.plugin.java.JavaPlugin;

public class FixCurseOfBinding extends JavaPlugin
{
    private PlayerDeathListener playerDeathListener;

    @Override
    public void onEnable()
    {
        System.out.println("Jorvane's Fix Curse Of Binding plugin enabled");
        playerDeathListener = new PlayerDeathListener();
        getServer().getPluginManager().registerEvents(playerDeathListener, this);
    }

    @Override
    public void onDisable()
    {
        System.out.println("Jorvane's Fix Curse Of Binding plugin disabled");
        playerDeathListener = null;
    }

    public PlayerDeathListener getPlayerDeathListener()
    {
        return playerDeathListener;
    }

    public void setPlayerDeathListener(PlayerDeathListener playerDeathListener)
    {
        this.playerDeathListener = playerDeathListener;
    }
}

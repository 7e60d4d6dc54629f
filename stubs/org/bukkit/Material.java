// Server API stand-in.
package org.bukkit;

public enum Material
{
    AIR, IRON_HELMET
}

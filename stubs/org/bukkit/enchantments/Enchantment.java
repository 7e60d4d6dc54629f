// Server API stand-in.
package org.bukkit.enchantments;

public enum Enchantment
{
    BINDING_CURSE, MENDING, THORNS, OXYGEN, DURABILITY, PROTECTION_FALL
}

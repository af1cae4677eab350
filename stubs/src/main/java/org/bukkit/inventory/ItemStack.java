// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(int typeId) {
        this(Material.getMaterial(typeId));
    }

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    /** The amount is not kept: nothing here counts items. */
    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getTypeId() {
        return type.getId();
    }

    public short getDurability() {
        return durability;
    }

    /** A copy of the item's meta, of the kind its material takes; changes count once set back. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.clone();
        }
        if (type == Material.SKULL_ITEM) {
            return new SkullMeta();
        }
        if (type == Material.BANNER) {
            return new BannerMeta();
        }
        if (type == Material.LEATHER_HELMET || type == Material.LEATHER_CHESTPLATE
                || type == Material.LEATHER_LEGGINGS || type == Material.LEATHER_BOOTS) {
            return new LeatherArmorMeta();
        }
        // Air gets a meta too here; Bukkit gives null for air.
        return new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
        return true;
    }
}

/*
 * Stores a placeable-item configuration inside an item's NBT under one compound and reads it back.
 * applyData writes every field of a Data object into the FreePlaceableData compound and copies the
 * resulting meta onto the given stack. getData rebuilds a Data from that compound, or returns null
 * when the compound is absent. Both methods use the same key strings, so a key renamed in one must
 * be renamed in the other.
 */
package org.evvevo.freePlacebleItemsFunctional;

import de.tr7zw.nbtapi.NBTCompound;
import de.tr7zw.nbtapi.NBTItem;

import org.bukkit.inventory.ItemStack;

public class DataType {
    /**
     * Name of the compound holding all settings; the reset command removes this one key to clear
     * every setting at once.
     */
    public static final String ROOT_TAG = "FreePlaceableData";


    /**
     * Does nothing when either argument is null; otherwise it changes the passed stack's meta in
     * place instead of returning a new stack.
     */
    public static void applyData(ItemStack item, Data data) {
        if (item == null || data == null) return;

        // Works on a clone, so the caller's stack is untouched until the final meta copy.
        NBTItem nbtItem = new NBTItem(item.clone());
        NBTCompound compound = nbtItem.getOrCreateCompound(ROOT_TAG);

        compound.setString("CustomType", data.CustomType);
        compound.setInteger("RotateType", data.RotateType);
        compound.setBoolean("PlaceType", data.placeType);
        compound.setFloat("HitBoxHeight", data.HitBoxHeight);
        compound.setFloat("HitBoxWight", data.HitBoxWight);
        compound.setFloat("Size", data.Size);
        compound.setString("CustomSound", data.CustomSound);
        compound.setInteger("ClickType", data.clickType);
        compound.setString("RightClickCommand", data.rightClickCommand);
        NBTItem newNbtItem = new NBTItem(nbtItem.getItem());
        newNbtItem.mergeCustomNBT(item);
        try {
            ItemStack result = newNbtItem.getItem();

            // Only the meta is copied back; a result without meta leaves the stack as it was.
            if (result.hasItemMeta()) {
                item.setItemMeta(result.getItemMeta());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Data getData(ItemStack item) {
        if (item == null) return null;

        NBTItem nbtItem = new NBTItem(item);
        // Items never configured give null, which the command code replaces with defaults.
        if (!nbtItem.hasTag(ROOT_TAG)) return null;

        NBTCompound compound = nbtItem.getCompound(ROOT_TAG);
        Data data = new Data();

        data.CustomType = compound.getString("CustomType");
        data.RotateType = compound.getInteger("RotateType");
        data.placeType = compound.getBoolean("PlaceType");
        data.HitBoxHeight = compound.getFloat("HitBoxHeight");
        data.HitBoxWight = compound.getFloat("HitBoxWight");
        data.Size = compound.getFloat("Size");

        // Optional strings stay null when their key is missing, matching the Data defaults.
        data.CustomSound = compound.hasTag("CustomSound") ? compound.getString("CustomSound") : null;
        data.clickType = compound.getInteger("ClickType");
        data.rightClickCommand = compound.hasTag("RightClickCommand") ? compound.getString("RightClickCommand") : null;


        return data;
    }

    public static class Data {
        //2 типа
        // - превращение в голову при поставновоке - head
        // - просто перенос предмета - default
        public String CustomType = "default";
        //4 - типа
        // 0 - без поворота
        // 1 - поворот в сторону игрока на 90 градусов
        // 2 - поворот в сторону игрока по 2 осям
        // 3 - поворот в сторону игрока 3 осям
        public int RotateType = 0;
        //true - свободно в любую часть блока по рэйкасту
        //false - по центру блока
        public boolean placeType = false;
        public float HitBoxHeight = 1.0f;
        public float HitBoxWight = 1.0f;

        public float Size = 1.0f;

        public String CustomSound = null;
        public int clickType = 0;
        public String rightClickCommand = null; // Команда, выполняемая по правому клику
    }
}

/*
 * Handles /fpi for players, acting on the item in the main hand. With no arguments it prints that
 * item's stored settings; set overwrites them by position and writes them back to the item; reset
 * removes the whole settings compound; help lists usage. Settings are loaded once before dispatch,
 * falling back to a fresh Data with defaults when the item carries none, so both showing and
 * setting start from the current values.
 */
package org.evvevo.freePlacebleItemsFunctional;

import de.tr7zw.nbtapi.NBTItem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Senders that are not players are refused, because the command needs a held item.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cЭта команда только для игроков!");
            return true;
        }

        Player player = (Player) sender;
        ItemStack item = player.getInventory().getItemInMainHand();

        // An empty hand cannot carry NBT, so it is rejected before any read.
        if (item.getType().isAir()) {
            sender.sendMessage("§cВозьмите предмет в руку!");
            return true;
        }

        DataType.Data itemData = DataType.getData(item) != null ?
                DataType.getData(item) : new DataType.Data();

        // Показ текущих настроек без аргументов
        if (args.length == 0) {
            return showCurrentSettings(player, itemData);
        }

        // Обработка подкоманд
        String subCommand = args[0].toLowerCase();

        // Matching ignores letter case because the subcommand was lowercased above.
        switch (subCommand) {
            case "help":
                return showHelp(player);

            case "set":
                return handleSetCommand(player, item, itemData, args);

            case "reset":
                return handleResetCommand(player, item);

            default:
                player.sendMessage("§cНеизвестная подкоманда. Используйте /fpi help");
                return true;
        }
    }

    private boolean showHelp(Player player) {
        player.sendMessage("§6§lFreePlaceableItems Help:");
        player.sendMessage("§a/fpi set <Type> [rotate] [placeType] [height] [width] [size] [sound] <CMD_Type> [cmd]");
        player.sendMessage("§7- Устанавливает параметры предмета");
        player.sendMessage("§a/fpi reset");
        player.sendMessage("§7- Сбрасывает все параметры предмета");
        player.sendMessage("§a/fpi help");
        player.sendMessage("§7- Показывает это сообщение");
        return true;
    }

    private boolean showCurrentSettings(Player player, DataType.Data data) {
        player.sendMessage("§6§lТекущие настройки предмета:");
        player.sendMessage("§7Поворот: §f" + data.RotateType + getRotationDescription(data.RotateType));
        player.sendMessage("§7Размещение: §f" + (data.placeType ? "Свободное" : "По центру"));
        player.sendMessage("§7Хитбокс: §f" + data.HitBoxHeight + "x" + data.HitBoxWight);
        player.sendMessage("§7Размер: §f" + data.Size);
        player.sendMessage("§7Звук: §f" + (data.CustomSound != null ? data.CustomSound : "по умолчанию"));
        player.sendMessage("§7Команда: §f" + (data.rightClickCommand != null ? data.rightClickCommand : "нет"));
        return true;
    }

    /**
     * Values outside 0 to 3 print no description, only the raw number.
     */
    private String getRotationDescription(int type) {
        switch(type) {
            case 0: return " (нет поворота)";
            case 1: return " (90° к игроку)";
            case 2: return " (2 оси)";
            case 3: return " (3 оси)";
            default: return "";
        }
    }

    /**
     * Arguments are read by position from index 1, and trailing ones may be left out: fields not
     * given keep their current values. For example, /fpi set head 1 true 1.5 0.5 2 none 1 say hi
     * there sets rotation 1, free placement, a 1.5 by 0.5 hitbox, size 2, sound none, click type 1
     * and the command say hi there.
     */
    private boolean handleSetCommand(Player player, ItemStack item, DataType.Data data, String[] args) {
        try {
            if (args.length > 1) data.CustomType = args[1];
            if (args.length > 2) data.RotateType = Integer.parseInt(args[2]);
            // Boolean.parseBoolean never throws: anything other than true, in any letter case,
            // gives false.
            if (args.length > 3) data.placeType = Boolean.parseBoolean(args[3]);
            if (args.length > 4) data.HitBoxHeight = Float.parseFloat(args[4]);
            if (args.length > 5) data.HitBoxWight = Float.parseFloat(args[5]);
            if (args.length > 6) data.Size = Float.parseFloat(args[6]);
            if (args.length > 7) data.CustomSound = args[7];
            if (args.length > 8) data.clickType = Integer.parseInt(args[8]);
            StringBuilder command = new StringBuilder();
            // Everything from index 9 on is joined with single spaces, so the command may contain
            // spaces; with fewer arguments the old command is kept.
            if (args.length > 9) {
                // Объединяем все оставшиеся аргументы в строку (команда может содержать пробелы)
                for (int i = 9; i < args.length; i++) {
                    command.append(args[i]);
                    if (i < args.length - 1) {
                        command.append(" ");
                    }
                }
                data.rightClickCommand = command.toString();
            }


            // Reached only when every number parsed. A NumberFormatException jumps to the catch
            // before this write, so the item keeps its old settings.
            DataType.applyData(item, data);
            player.sendMessage("§aНастройки предмета успешно обновлены!");
            return true;
        } catch (Exception e) {
            player.sendMessage("§cОшибка в аргументах! Правильное использование:");
            player.sendMessage("§f/fpi set <Type> [rotate] [placeType] [height] [width] [size] [sound] <CMD_Type> [cmd]");
            player.sendMessage("§7type: §fhead/default");
            player.sendMessage("§7rotate: §f0-3 (тип поворота)");
            // Returning false also makes Bukkit print the usage text from the command declaration.
            return false;
        }
    }

    /**
     * Removes only the settings compound, leaving other NBT on the item, and puts the edited clone
     * back into the main hand.
     */
    private boolean handleResetCommand(Player player, ItemStack item) {
        ItemStack newItem = item.clone();
        NBTItem nbtItem = new NBTItem(newItem);
        nbtItem.removeKey(DataType.ROOT_TAG);
        newItem.setItemMeta(nbtItem.getItem().getItemMeta());

        player.getInventory().setItemInMainHand(newItem);
        player.sendMessage("§aВсе параметры предмета сброшены!");
        return true;
    }
}

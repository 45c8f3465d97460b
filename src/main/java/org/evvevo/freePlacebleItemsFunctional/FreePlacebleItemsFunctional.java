/*
 * Plugin entry point. On enable it publishes itself through a static field, binds the /fpi
 * executor and tab completer, registers the right-click and hit listeners, and writes a reference
 * text file of item settings into the plugin folder. The static field must be set first, because
 * the hit listener's helpers build their NamespacedKeys from it.
 */
package org.evvevo.freePlacebleItemsFunctional;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class FreePlacebleItemsFunctional extends JavaPlugin {
    /**
     * Set in onEnable and read statically by other classes to build persistent-data keys; it is
     * null until the plugin enables.
     */
    public static FreePlacebleItemsFunctional plugin;

    rightClickListener RightClickListener = new rightClickListener();
    hitLogic hitLogic = new hitLogic();

    commands Commands;



    @Override
    public void onEnable() {
        // Plugin startup logic
        plugin = this;

        Commands = new commands();
        // getCommand returns null unless fpi is declared in the plugin description, so these calls
        // depend on that declaration.
        plugin.getCommand("fpi").setExecutor(Commands);
        plugin.getCommand("fpi").setTabCompleter(new tabComplete());

        getServer().getPluginManager().registerEvents(RightClickListener, plugin);
        getServer().getPluginManager().registerEvents(hitLogic, plugin);

        createHintFile();
        Bukkit.getLogger().info("FreePlaceLogic enabled!");
    }

    @Override
    public void onDisable() {
        Bukkit.getLogger().info("FreePlaceLogic disabled!");
    }

    /**
     * Writes hint.txt only when it does not exist yet, so an existing copy, including one edited
     * by hand, is never overwritten; the text mirrors the Data field defaults and their notes.
     */
    private void createHintFile() {
        File file = new File(getDataFolder(), "hint.txt");

        // Проверяем существование файла
        if (file.exists()) {
            return;
        }

        // Создаем папку плагина, если ее нет
        if (!getDataFolder().exists()) {
            // The folder must exist before FileWriter can create a file inside it.
            getDataFolder().mkdirs();
        }

        // Содержимое файла
        String content =
                "public String CustomType = \"default\";\n" +
                        "        //2 типа\n" +
                        "        // - превращение в голову при поставновкe - head\n" +
                        "        // - просто перенос предмета - default\n" +
                        "        public int RotateType = 0;\n" +
                        "        //4 - типа\n" +
                        "        // 0 - без поворота\n" +
                        "        // 1 - поворот в сторону игрока на 90 градучорв\n" +
                        "        // 2 - поворот в сторону игрока по 2 осям\n" +
                        "        // 3 - поворот в сторону игрока 3 осям\n" +
                        "        public boolean placeType = false;\n" +
                        "        //true - свободно в любую часть блока по рэйкасту\n" +
                        "        //false - по центру блока\n" +
                        "        public float HitBoxHeight = 1.0f;\n" +
                        "        public float HitBoxWight = 1.0f;\n" +
                        "\n" +
                        "        public float Size = 1.0f;\n" +
                        "\n" +
                        "        public String CustomSound = null;\n" +
                        "        public String rightClickCommand = null;";

        // Создаем и записываем в файл
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(content);
            getLogger().info("Файл hint.txt успешно создан");
        } catch (IOException e) {
            // A write failure is only logged; enabling continues.
            getLogger().warning("Не удалось создать файл hint.txt: " + e.getMessage());
        }
    }
}

// Paper server stand-in: loads the plug-in; its console plays one player
package org.bukkit;

import static java.lang.Integer.parseInt;

import java.io.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this class runs one world and one player, driven by input
 * lines until stop or the end of input.
 */
public class Server {
    public final World world = new World();
    public final Player player = new Player();
    public final JavaPlugin plugin;
    final Logger logger = new Logger("Minecraft", null) {
        public void log(LogRecord record) { System.out.println("[" + record.getLevel() + "] " + record.getMessage()); }
    };
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    private Server(File folder) throws ReflectiveOperationException {
        Bukkit.server = this;
        player.teleport(new Location(world, 0.5, 64, 0.5));
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((label, command) -> commands.put(label, new PluginCommand(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"), new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public PluginCommand getPluginCommand(String name) { return commands.get(name); }
    public static void main(String[] args) throws Exception { run(new File("."), new BufferedReader(new InputStreamReader(System.in))); }

    public static Server run(File folder, BufferedReader in) throws Exception {
        Server server = new Server(folder);
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                server.play(line);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("lines: /<command>, hold, look, click, use, hit, tab, list, stop");
            }
        }
        server.plugin.onDisable();
        return server;
    }

    private void play(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        ItemStack hand = player.getInventory().getItemInMainHand();
        Location at = player.getLocation();
        switch (line.startsWith("/") ? "/" : words[0]) {
            case "/" -> player.performCommand(line.substring(1));
            case "hold" -> player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1]), words.length > 2 ? parseInt(words[2]) : 1));
            case "look" -> { at.setYaw(Float.parseFloat(words[1])); at.setPitch(Float.parseFloat(words[2])); player.teleport(at); }
            case "click" -> {
                Block block = new Block(world, parseInt(words[1]), parseInt(words[2]), parseInt(words[3]));
                BlockFace face = BlockFace.valueOf(words[4]);
                // With no explicit point, the click lands on the centre of the face, so 0 63 0 UP
                // gives 0.5 64.0 0.5, rather than the spot a real player aims at.
                Location point = block.getLocation().add(0.5 + face.getModX() / 2.0, 0.5 + face.getModY() / 2.0, 0.5 + face.getModZ() / 2.0);
                if (words.length > 7) point = new Location(world, Double.parseDouble(words[5]), Double.parseDouble(words[6]), Double.parseDouble(words[7]));
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, hand, block, face, EquipmentSlot.HAND, point));
            }
            // use and hit take 1-based positions in the world's entity list.
            case "use" -> pluginManager.callEvent(new PlayerInteractEntityEvent(player, world.entities.get(parseInt(words[1]) - 1), EquipmentSlot.HAND));
            case "hit" -> {
                EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, world.entities.get(parseInt(words[1]) - 1));
                for (int i = words.length > 2 ? parseInt(words[2]) : 1; i > 0; i--) pluginManager.callEvent(hit);
            }
            case "tab" -> System.out.println(getPluginCommand("fpi").tabComplete(player, "fpi", line.substring(4).split(" ", -1)));
            case "list" -> {
                System.out.println("hand: " + hand);
                for (int i = 0; i < world.entities.size(); i++) System.out.println((i + 1) + " " + world.entities.get(i));
            }
            default -> throw new IllegalArgumentException(line);
        }
    }
}

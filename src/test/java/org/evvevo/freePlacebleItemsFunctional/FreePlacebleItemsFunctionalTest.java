/*
 * Drives the plug-in end to end through the scripted Server. Each test feeds it input lines,
 * captures what it prints, and checks the text, the held item's settings or the world's entities.
 * Entities are numbered in spawn order, so after one placement the display is 1 and its box is 2.
 */
package org.evvevo.freePlacebleItemsFunctional;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FreePlacebleItemsFunctionalTest {
    /**
     * Holds two stone and sets: type default, rotation 0, block-centred placement, box height 2,
     * box width 1.5, size 1, sound s, command run by the player, command say hi. Then it clicks
     * the top of block 0 63 0.
     */
    static final String PLACE = "hold STONE 2\n/fpi set default 0 false 2 1.5 1 s 0 say hi\nclick 0 63 0 UP\n";
    @TempDir
    File dir;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    /**
     * Output builds up in out across the runs of one test, and System.out is restored even if the
     * server throws; each shown string must appear somewhere in that output.
     */
    String run(String lines, String... shown) throws Exception {
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            server = Server.run(dir, new BufferedReader(new StringReader(lines)));
        } finally {
            System.setOut(stdout);
        }
        for (String part : shown) assertTrue(out.toString().contains(part), part);
        return out.toString();
    }

    DataType.Data held() { return DataType.getData(server.player.getInventory().getItemInMainHand()); }

    @Test
    void startWritesHintOnce() throws Exception {
        run("/fpi\n", "enabled!\n[Steve] §cВозьмите", "disabled!");
        Path hint = dir.toPath().resolve("plugins/FreePlacebleItemsFunctional/hint.txt");
        assertTrue(Files.exists(hint));
        // Overwriting the hint and starting again checks that a hint file that already exists is
        // kept.
        Files.writeString(hint, "own");
        run("");
        assertEquals("own", Files.readString(hint));
    }

    @Test
    void showsSettingsAndHelp() throws Exception {
        run("hold STONE\n/fpi\n/fpi set default 2\n/fpi\n/fpi help\n", "§f0 (нет", "§f2 (2 оси)", "Help:");
    }

    @Test
    void setWritesEveryField() throws Exception {
        run("hold STONE\n/fpi set head 3 true 2 1.5 0.5 bell 1 say hello world\n");
        DataType.Data data = held();
        assertEquals(List.of("head", 3, true, 2f, 1.5f, 0.5f, "bell", 1, "say hello world"), List.of(data.CustomType, data.RotateType,
                data.placeType, data.HitBoxHeight, data.HitBoxWight, data.Size, data.CustomSound, data.clickType, data.rightClickCommand));
    }

    @Test
    void reset() throws Exception {
        run("hold STONE\n/fpi set head\n/fpi reset\n", "сброшены");
        assertNull(held());
    }

    @Test
    void refusesUnknownAndBadNumber() throws Exception {
        run("hold STONE\n/fpi foo\n/fpi set head x\n", "§cНеизвестная", "§cОшибка");
        assertNull(held());
    }

    @Test
    void tabCompletes() throws Exception {
        run("tab \ntab set h\ntab set a 0 t\ntab set a 0 true 1 1 1 x \ntab set a 0 true 1\ntab reset \n", "[help, set, reset]\n[head]\n[true]\n[0, 1]\n[]\n[]\n");
    }

    @Test
    void placesItem() throws Exception {
        // The display at 64.5 is the base 64 plus half of size 1, and the box prints width by
        // height, 1.5x2.0.
        String output = run(PLACE + "list\n", "sound s 1.0 1.0 at 0.5 64.0 0.5 0.0 0.0\nhand: STONE x 1 ", "\n1 ItemDisplay 0.5 64.5 0.5 0.0 0.0 STONE x 1 {Free",
                "\n2 Interaction 0.5 64.0 0.5 0.0 0.0 {", ":placeditem=true, ", ":hitsound=s} box 1.5x2.0\n");
        assertTrue(output.contains(":linked_display=" + server.world.entities.get(0).getUniqueId()));
    }

    @Test
    void usingRunsCommandByPlayerOrConsole() throws Exception {
        // Entity 2 runs say hi as Steve, which no plug-in command handles. The second placement's
        // box, entity 4, runs fpi from the console, and the plug-in refuses that.
        run(PLACE + "use 2\n/fpi set default 0 false 1 1 1 s 1 fpi\nclick 0 63 0 UP\nuse 4\n", "Steve issued server command: /say hi\n",
                "[INFO] §cЭта команда только для игроков!");
    }

    @Test
    void threeQuickHitsBreak() throws Exception {
        run(PLACE + "hit 2 3\n", "sound s 0.75 0.5 at 0.5 64.0 0.5 0.0 0.0\nparticles CRIT", "dropped STONE x 1 {Free");
        // The one entity left is the dropped item, so both the display and its box were removed.
        assertEquals(1, server.world.entities.size());
    }

    @Test
    void placesAtPointWithTurnAndAsHead() throws Exception {
        // Yaw 100 and pitch 20 give 280 and -20 at the given point. Rotation 1 snaps 280 to 270,
        // and size 2 raises the second display to 65.0.
        run("look 100 20\nhold STONE 2\n/fpi set default 3 true\nclick 0 63 0 UP 0.25 64 0.75\n/fpi set head 1 false 1 1 2\nclick 0 63 0 UP\nlist\n",
                "1 ItemDisplay 0.25 64.5 0.75 280.0 -20.0 ", "3 ItemDisplay 0.5 65.0 0.5 270.0 0.0 ", "HEAD scale 2.0\n4");
    }

    @Test
    void plainItemLeftClickTwoHitsAndNoCommandDoNothing() throws Exception {
        String output = run("hold STONE 2\nclick 0 63 0 UP\n/fpi set default\nclick 0 63 0 UP\nhit 2 2\nuse 2\n");
        server.getPluginManager().callEvent(new PlayerInteractEvent(server.player, Action.LEFT_CLICK_BLOCK,
                server.player.getInventory().getItemInMainHand(), null, null, EquipmentSlot.HAND, null));
        // A plain item, two hits, a use with no command and a left-click all leave just the one
        // placed pair.
        assertEquals(2, server.world.entities.size());
        assertFalse(output.contains("dropped") || output.contains("issued"));
    }
}

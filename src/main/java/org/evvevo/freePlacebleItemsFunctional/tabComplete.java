/*
 * Suggests arguments for the command: the subcommand first, then fixed values at some positions
 * after set, keeping only options that start with what has been typed of the last word.
 */
package org.evvevo.freePlacebleItemsFunctional;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class tabComplete implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        String typed = args[args.length - 1].toLowerCase();
        return getOptions(args).stream().filter(option -> option.startsWith(typed)).collect(Collectors.toList());
    }

    private List<String> getOptions(String[] args) {
        if (args.length == 1) return List.of("help", "set", "reset");
        if (!args[0].equalsIgnoreCase("set")) return List.of();

        // The length counts set itself, so for "set a 0 true 1 1 1 x " the empty last word makes 9
        // arguments and 0 or 1 is offered.
        switch (args.length) {
            case 2: return List.of("head", "default");
            case 3: return List.of("0", "1", "2", "3");
            case 4: return List.of("true", "false");
            case 9: return List.of("0", "1");
            default: return List.of();
        }
    }
}

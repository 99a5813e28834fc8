/*
 * Drives the mod through Game.play one input line at a time and checks the tooltip, command, tab
 * completion, join log and Mod Menu output it returns. Game and the config are static, so settings
 * carry over between calls and between tests. hover therefore sets every option to a known state
 * before hovering, and gates and commands start from it. play keeps only the output of its last
 * line.
 */
package net.beltabex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Plays Version Tooltips through the stand-in game.
 */
class VersionTooltipsTest {

    private static String play(String... lines) {
        List<String> shown = List.of();
        for (String line : lines) {
            shown = Game.play(line);
        }
        // Joining with " | " makes the tooltip one string, the name line first, e.g. "bee_nest |
        // Added in 1.15".
        return String.join(" | ", shown);
    }

    private static String hover(String type, String style, String item) {
        return play("/versiontooltips active true", "/versiontooltips requirekeybind false", "/versiontooltips advancedtooltips false",
                "/versiontooltips type " + type, "/versiontooltips style " + style, "hover " + item);
    }

    @Test
    void tooltip() {
        String[] types = {"SnapshotOnly", "VersionOnly", "VersionSnapshot", "SnapshotVersion"};
        // lines[i] is the expected text for types[i], with release 1.15 and snapshot 19w34a
        // combined in the order the type name gives.
        String[] lines = {"19w34a", "1.15", "1.15 (19w34a)", "19w34a (1.15)"};
        for (int i = 0; i < types.length; i++) {
            assertEquals("bee_nest | Added in " + lines[i], hover(types[i], "Vanilla", "bee_nest"));
            assertEquals("honey_bottle | + " + lines[i], hover(types[i], "Modded", "honey_bottle"));
        }
        assertEquals("enchanted_book | + 22w14a (1.19)", hover("SnapshotVersion", "Modded", "enchanted_book swift_sneak"));
        // No settings are set here, so this relies on the SnapshotVersion and Modded state left by
        // the previous hover.
        assertEquals("painting | + 24w18a (1.21)", play("hover painting backyard"));
    }

    @Test
    void gates() {
        hover("VersionOnly", "Vanilla", "spyglass");
        assertEquals("spyglass", play("/versiontooltips active false", "hover spyglass"));
        // With advancedtooltips on, the line shows only while advanced tooltips are toggled on;
        // the first f3+h turns that flag on and the next turns it off again.
        assertEquals("spyglass", play("/versiontooltips active true", "/versiontooltips advancedtooltips true", "hover spyglass"));
        assertEquals("spyglass | Added in 1.17", play("f3+h", "hover spyglass"));
        // requirekeybind true hides the line until key 340 is held; the release below clears it so
        // later tests do not start with the key held.
        assertEquals("spyglass", play("f3+h", "/versiontooltips advancedtooltips false", "/versiontooltips requirekeybind true", "hover spyglass"));
        assertEquals("spyglass | Added in 1.17", play("hold 340", "hover spyglass"));
        play("release 340");
    }

    @Test
    void commands() throws Exception {
        hover("SnapshotOnly", "Modded", "spyglass");
        // (?s) lets .* cross any line breaks in the status feedback.
        assertTrue(play("/versiontooltips").matches("(?s).*SnapshotOnly.*Modded.*false.*false"));
        // Relies on the file being written to config under the working directory as compact Gson
        // output.
        assertTrue(Files.readString(Path.of("config/versiontooltips.json")).contains("\"type\":\"SnapshotOnly\",\"style\":\"Modded\""));
        assertTrue(play("/versiontooltips type Bogus").endsWith("Options: SnapshotOnly, VersionOnly, VersionSnapshot, SnapshotVersion"));
        assertTrue(play("/versiontooltips style Bogus").endsWith("Options: Vanilla, Modded"));
        assertEquals("Expected true or false, found 'maybe'", play("/versiontooltips active maybe"));
    }

    @Test
    void tab() {
        assertEquals("SnapshotOnly | SnapshotVersion", play("tab /versiontooltips type Sn"));
        assertEquals("Modded", play("tab /versiontooltips style m"));
    }

    @Test
    void join() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        // Registers enchantments swift_sneak and sharpness and paintings backyard and kebab; the
        // regex allows exactly the sharpness and kebab warnings, in that order.
        play("join swift_sneak,sharpness backyard,kebab");
        // stderr is restored before the assertion so a failure message still reaches the real
        // stream.
        System.setErr(err);
        assertTrue(log.toString().matches("(?s)[^:]*minecraft:sharpness[^:]*minecraft:kebab\\s*"), log.toString());
    }

    @Test
    void modMenu() {
        assertEquals("versiontooltips", play("modmenu"));
    }
}

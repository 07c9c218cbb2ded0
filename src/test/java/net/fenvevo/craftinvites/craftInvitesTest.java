/*
 * Drives the plugin through the stubbed Bukkit console: each run feeds scripted lines as standard
 * input, captures standard output, and asserts that every expected fragment appears somewhere in
 * it.
 */
package net.fenvevo.craftinvites;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class craftInvitesTest {
    static void run(String lines, String... expected) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(b, true, "UTF-8"));
        Bukkit.main(null);
        System.setOut(out);
        for (String s : expected) assertTrue(s, b.toString("UTF-8").contains(s));
    }

    @Test
    public void invites() throws Exception {
        // Deleting the saved config makes saveDefaultConfig copy the bundled default, so invite
        // counts start fresh.
        new File("plugins/craftInvites/config.yml").delete();
        run("login Bob\nop Ann\nAnn /invite Bob\nlogin Bob\nBob /invitesLeft\nAnn /invitesLeft\nAnn /invite\n"
                + "Ann /invite Cy\nAnn /invite Di\nAnn /invite x y\n", "Bob kicked: \u00a7cYou need",
                "You have invited Bob!", "Ann invited Bob.\nB", "2 invites left.\nA", "1 invite left.",
                "1 invites remaining.", "any invites left!", "0 invites left.");
        // This second run keeps config.yml, so Ann is expected to still have no invites after a
        // restart.
        run("op Ann\nAnn /invitesLeft\n", "0 invites left.");
    }
}

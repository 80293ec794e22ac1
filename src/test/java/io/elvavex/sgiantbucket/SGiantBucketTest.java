/*
 * Loads the plugin into an in-process Server with a fresh plugins folder per test and joins a
 * player, Steve. Each test drives console or player lines through execute, then checks the last
 * chat line sent and the items in Steve's slots. Before comparison, a leading colour code and "[!]
 * " are stripped from messages.
 */
package io.elvavex.sgiantbucket;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SGiantBucketTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Server server;
    private Player steve;

    @Before
    public void start() throws Exception {
        // Turns off bStats' check that its package was relocated.
        System.setProperty("bstats.relocatecheck", "false");
        server = new Server(plugins.getRoot());
        server.load(getClass().getClassLoader());
        server.execute("join Steve");
        steve = server.getPlayer("Steve");
    }

    // Runs console lines and gives Steve's last message.
    private String run(String... lines) throws Exception {
        for(String line : lines) {
            server.execute(line);
        }
        return last(steve);
    }

    private String last(CommandSender sender) {
        // Throws if the sender has received no message yet.
        return sender.messages.get(sender.messages.size() - 1).replaceAll("\u00a7.\\[!] ", "");
    }

    private String item(int slot) {
        // An empty slot reads as "null".
        return String.valueOf(steve.getInventory().getItem(slot));
    }

    // The item in a slot without its random no-stack tag.
    private String slot(int slot) {
        // The tag map is sorted, so no-stack comes after bucket keys and before refill keys; this
        // strips either ", no-stack=…" or "no-stack=…, ".
        return item(slot).replaceAll("(, )?no-stack=\\w{5}(, )?", "");
    }

    @Test
    public void editedConfigIsKeptAndUsed() throws Exception {
        File config = new File(plugins.getRoot(), "SGiantBucket/config.yml");
        Files.write(config.toPath(), "permission:\n  give-command: my.give\nmessages:\n  no-permission: Nope\n".getBytes());
        // Disables the plugin; start() then builds a new server on the same folder, which reads
        // the edited file.
        server.execute("stop");
        start();
        // Steve is not op, so the edited no-permission text is expected.
        assertEquals("Nope", run("as Steve SGiantBucket give Water Steve 1 1"));
        // 68 is the byte length written above (12+24+10+22), so the file was neither replaced nor
        // added to.
        assertEquals(68, config.length());
    }

    @Test
    public void giveHandsOutBuckets() throws Exception {
        assertEquals("You got 2 Water bucket(s) of 5 uses.", run("SGiantBucket give Water Steve 2 5"));
        assertEquals("Gave Steve 2 Water bucket(s) of 5 uses.", last(Bukkit.getConsoleSender()));
        assertEquals("WATER_BUCKET x1 {bucket-max-uses=5, bucket-type=Water, bucket-uses=5}", slot(1));
        // Both are 5-use water buckets, so the raw strings differ only by their no-stack tags.
        assertNotEquals(item(0), item(1));
        // Slots 0–1 hold buckets and 34 refills fill the other 34 of 36 slots, so the lava bucket
        // is expected as the one drop.
        run("SGiantBucketRefill give Lava Steve 34 1", "SGiantBucket give Lava Steve 1 2");
        assertEquals(1, steve.getLocation().getWorld().drops.size());
    }

    @Test
    public void giveChecksItsArguments() throws Exception {
        // Pairs of arguments and a fragment expected in the console's reply; the loop steps by
        // two.
        String[] checks = {"give Water Steve 1", "Use: /SGiantBucket give <", "Give Water Steve 1 1", "[uses]",
            "give water Steve 1 1", "Invalid bucket type", "give Water Alex 1 1", "Alex is not online.",
            "give Water Steve abc 1", "Invalid number.", "give Water Steve 1 0", "at least 1."};
        for(int i = 0; i < checks.length; i += 2) {
            server.execute("SGiantBucket " + checks[i]);
            assertTrue(checks[i], last(Bukkit.getConsoleSender()).contains(checks[i + 1]));
        }
        assertEquals("No permission.", run("as Steve SGiantBucket give Water Steve 1 1"));
        assertEquals("No permission.", run("as Steve SGiantBucketRefill give Water Steve 1 1"));
        assertEquals("null", slot(0));
        assertEquals("Gave Steve 1 Water bucket(s) of 1 uses.", run("op Steve", "as Steve SGiantBucket give Water Steve 1 1"));
    }

    @Test
    public void emptyingTakesOneUse() throws Exception {
        // The first empty leaves the 2-use bucket at 1; the second leaves the plain bucket, since
        // 1 is not above 1.
        run("SGiantBucket give Lava Steve 1 2", "as Steve empty 0");
        assertEquals("LAVA_BUCKET x1 {bucket-max-uses=2, bucket-type=Lava, bucket-uses=1}", slot(0));
        run("as Steve empty 0");
        assertEquals("BUCKET x1", item(0));
    }

    @Test
    public void refillAddsUsesUpToTheMaximum() throws Exception {
        // Four empties leave the 5-use bucket in slot 0 with 1 use.
        run("SGiantBucket give Water Steve 1 5", "as Steve empty 0", "as Steve empty 0", "as Steve empty 0", "as Steve empty 0");
        // The refills land in slots 1 (Lava) and 2–4 (Water).
        assertEquals("You got 3 Water refill(s) of 3 uses.", run("SGiantBucketRefill give Lava Steve 1 3", "SGiantBucketRefill give Water Steve 3 3"));
        assertEquals("No Lava bucket to refill.", run("as Steve use 1"));
        // 1 + 3 gives 4.
        assertEquals("Your Water bucket has 4 uses now.", run("as Steve use 2"));
        // Slot 3 tops the bucket up to 5, capped; slot 4 then finds it full.
        assertEquals("No Water bucket to refill.", run("as Steve use 3", "as Steve use 4"));
        assertEquals("WATER_BUCKET x1 {bucket-max-uses=5, bucket-type=Water, bucket-uses=5}nullnull", slot(0) + slot(2) + slot(3));
        assertEquals("PAPER x1 {refill-type=Water, refill-uses=3}", slot(4));
    }
}

/*
 * Runs a scripted sequence of player commands and chat lines through the stub server, then checks
 * everything printed to standard output against one expected pattern.
 */
package us.tellano.chatcontrol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Assert;
import org.junit.Test;

public class ChatControlTest {
	@Test
	public void runsEachJob() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Broadcasts and private messages are both printed by the stub server, so this buffer
		// captures all of them.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] {"guest /dchat", "op:op /dchat", "guest hi", "admin:chatcontrol.admin hi", "op:op /echat", "guest hi", "guest /cchat", "mod:chatcontrol.clear /cchat"});
		// The pattern expects no output for the guest's /dchat and /cchat, a private refusal for
		// the guest's first hi, and 100 lines of 76 spaces before the clear notice.
		Assert.assertTrue(out.toString("UTF-8").matches("\u00A7cChat has been disabled.\nto guest: \u00A7cChat is disabled!\n<admin> hi\n\u00A7cChat has been enabled.\n<guest> hi\n( {76}\n){100}\u00A7cChat was cleared.\n"));
	}
}

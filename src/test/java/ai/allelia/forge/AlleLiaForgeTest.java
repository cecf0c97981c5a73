/*
 * Drives the mod's allelia commands through the stub dispatcher and checks the chat replies and
 * what reaches a local logs service. Setup runs once: it builds the mod, posts the registration
 * event to fill the shared dispatcher, starts the service and points the upload URL property at
 * it. Each test first gets freshly written files under logs and crash-reports, so deletions and
 * resizes don't leak between tests. fetchLink and assertRefused read messages, so they must follow
 * a run.
 */
package ai.allelia.forge;

import com.mojang.brigadier.CommandDispatcher;
import example.logsservice.LogsService;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AlleLiaForgeTest {
    static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    static String uploadUrl;
    final List<String> messages = new ArrayList<>();

    @BeforeAll
    static void startServer() throws Exception {
        new AlleLiaForge();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        // Port 0 lets the system pick a free port, read back from the bound address.
        uploadUrl = "http://127.0.0.1:" + LogsService.start(0).getAddress().getPort() + "/api/upload";
        // Uploader reads this property on each call, so tests can swap it between runs.
        System.setProperty("allelia.upload.url", uploadUrl);
    }

    @BeforeEach
    void gameFolder() throws Exception {
        for (String name : List.of("logs/latest.log", "logs/debug.log", "logs/old.log", "logs/notes.txt", "crash-reports/crash.txt")) {
            Files.createDirectories(Path.of(name).getParent());
            Files.writeString(Path.of(name), "text of " + name);
        }
    }

    int run(int level, String line) {
        messages.clear();
        // Returns the command's int result; these tests expect 1 for success and 0 for refusal.
        return dispatcher.execute(line, new CommandSourceStack(level, messages::add));
    }

    String fetchLink(String prefix) throws Exception {
        // Strips the prefix to leave the link, then GETs the stored upload back.
        return new String(new URL(messages.get(0).replace(prefix, "")).openStream().readAllBytes());
    }

    void assertRefused(int level, String line) {
        // Counting stored uploads before the run lets the last check prove a refusal posted
        // nothing.
        int uploaded = LogsService.reports.size();
        assertEquals(0, run(level, line), line);
        assertTrue(messages.get(0).startsWith("§c"), messages.get(0));
        assertEquals(uploaded, LogsService.reports.size(), line);
    }

    @Test
    void listShowsLogsAndCrashReports() {
        assertEquals(1, run(4, "allelia list"));
        assertEquals(List.of("crash.txt", "latest.log", "old.log"), messages.stream().sorted().toList());
        for (String name : List.of("logs/latest.log", "logs/old.log", "crash-reports/crash.txt")) new File(name).delete();
        assertRefused(4, "allelia list");
        assertEquals(List.of("§cNo logs found."), messages);
    }

    @Test
    void uploadsLatestLog() throws Exception {
        assertEquals(1, run(4, "allelia"));
        assertEquals("text of logs/latest.log", fetchLink("Report available on :\n§aUploaded: §b"));
    }

    @Test
    void sharesLogsAndCrashReports() throws Exception {
        for (String name : List.of("logs/old.log", "crash-reports/crash.txt")) {
            assertEquals(1, run(4, "allelia share " + new File(name).getName()));
            assertEquals("text of " + name, fetchLink("Shared report available on : §aShared: §b"));
        }
    }

    @Test
    void refusesWhatMayNotBeUploaded() throws Exception {
        for (String line : List.of("allelia", "allelia list", "allelia share latest.log")) {
            assertRefused(0, line);
            assertEquals(List.of("§cYou don't have permission."), messages);
        }
        // debug.log, a missing file and a path climbing out of logs must each be refused.
        for (String name : List.of("debug.log", "missing.log", "../logs/latest.log")) assertRefused(4, "allelia share " + name);
        Files.write(Path.of("logs/latest.log"), new byte[1_500_001]);
        assertRefused(4, "allelia");
        assertRefused(4, "allelia share latest.log");
        new File("logs/latest.log").delete();
        assertRefused(4, "allelia");
    }

    @Test
    void reportsTheServiceFailing() throws Exception {
        var stopped = LogsService.start(0);
        stopped.stop(0);
        // One URL gets a 404 from the live service; the other names a stopped server's port, so
        // connecting fails.
        for (String url : List.of(uploadUrl + "/missing", "http://127.0.0.1:" + stopped.getAddress().getPort())) {
            System.setProperty("allelia.upload.url", url);
            assertRefused(4, "allelia");
            assertTrue(messages.get(0).startsWith("§c§cERROR: "), messages.get(0));
        }
        // The property is JVM-wide, so the working URL is restored for later tests.
        System.setProperty("allelia.upload.url", uploadUrl);
    }
}

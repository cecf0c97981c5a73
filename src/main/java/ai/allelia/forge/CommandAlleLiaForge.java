/*
 * Registers the allelia command tree with its list and share subcommands. Each executor maps the
 * source to op level 2 or 0, passes that to PermissionHelper against a requirement of 2, then
 * calls into the logic classes and relays their strings to the source as chat messages. Upload
 * results count as success only when they begin with "§a". Any other result goes through sendError
 * and makes the command return 0 instead of 1.
 */
package ai.allelia.forge;

import ai.allelia.logic.LogAutoUploader;
import ai.allelia.logic.LogListCollector;
import ai.allelia.logic.LogUploader;
import ai.allelia.util.FileResolver;
import ai.allelia.util.PermissionHelper;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.File;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;

public class CommandAlleLiaForge {
    public static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("allelia")
                .executes(ctx -> {
                    CommandSourceStack src = ctx.getSource();
                    // Only levels 2 and 0 are produced, so with a requirement of 2 the check
                    // passes exactly when m_6761_(2) is true.
                    int op = src.m_6761_(2) ? 2 : 0;
                    if (!PermissionHelper.check(op, "allelia.upload", 2)) {
                        return sendError(src, "You don't have permission.");
                    }
                    String result = LogAutoUploader.uploadLatest();
                    // A result such as "§cFile exceeds 1.5 MB limit." fails this test and is shown
                    // through sendError.
                    if (!result.startsWith("§a")) return sendError(src, result);
                    src.m_243053_(Component.m_237113_("Report available on :\n" + result));
                    return 1;
                })
                .then(Commands.m_82127_("list")
                    .executes(ctx -> {
                        CommandSourceStack src = ctx.getSource();
                        int op = src.m_6761_(2) ? 2 : 0;
                        if (!PermissionHelper.check(op, "allelia.list", 2)) {
                            return sendError(src, "You don't have permission.");
                        }
                        List<String> files = LogListCollector.listAll();
                        // When neither folder holds a matching file, the empty list is reported as
                        // an error and the command returns 0.
                        if (files.isEmpty()) return sendError(src, "No logs found.");
                        for (String f : files) src.m_243053_(Component.m_237113_(f));
                        return 1;
                    })
                )
                .then(Commands.m_82127_("share")
                    .then(Commands.m_82129_("file", StringArgumentType.string())
                        .executes(ctx -> {
                            CommandSourceStack src = ctx.getSource();
                            int op = src.m_6761_(2) ? 2 : 0;
                            if (!PermissionHelper.check(op, "allelia.share", 2)) {
                                return sendError(src, "You don't have permission.");
                            }
                            String fileName = StringArgumentType.getString(ctx, "file");
                            // resolveForShare rejects names containing slashes and looks only in
                            // logs/ and crash-reports/, so null here covers both disallowed and
                            // missing files.
                            File file = FileResolver.resolveForShare(fileName);
                            if (file == null) return sendError(src, "File not found: " + fileName);
                            String result = LogUploader.upload(file);
                            if (!result.startsWith("§a")) return sendError(src, result);
                            src.m_243053_(Component.m_237113_("Shared report available on : " + result));
                            return 1;
                        })
                    )
                )
        );
    }

    /**
     * Prefixes the message with "§c" and returns 0, so callers can return its value directly as
     * the command result.
     */
    private static int sendError(CommandSourceStack src, String msg) {
        src.m_243053_(Component.m_237113_("§c" + msg));
        return 0;
    }
}

/*
 * Forge mod entry point that subscribes itself to the Forge event bus so that command registration
 * runs when RegisterCommandsEvent fires.
 */
package ai.allelia.forge;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("allelia")
public class AlleLiaForge {
    public AlleLiaForge() {
        System.out.println("[AlleLia] Forge 1.19.4 initialized");
        // Registering this instance is what lets onRegisterCommands receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        System.out.println("[AlleLia] RegisterCommandsEvent fired!");
        CommandAlleLiaForge.register(event);
    }
}

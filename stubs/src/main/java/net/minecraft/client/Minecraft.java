// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client with its level, player and screen, 427x240 scaled GUI.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public final ClientLevel level;
    public final Player player;
    public Screen screen;
    /**
     * Null while the client plays on a remote server; tests set it so.
     */
    public IntegratedServer singleplayerServer;

    public Minecraft(IntegratedServer singleplayerServer) {
        instance = this;
        this.singleplayerServer = singleplayerServer;
        this.level = new ClientLevel(singleplayerServer.registryAccess());
        this.player = new Player(singleplayerServer.overworld());
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(427, 240);
        }
    }
}

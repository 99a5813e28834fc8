/*
 * Supplies Mod Menu with a factory that opens the AutoConfig-built screen for
 * VersionTooltipsConfig, returning to the given parent screen when closed.
 */
package net.beltabex.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

/**
 * Registers the Version Tooltips config screen with Mod Menu.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(VersionTooltipsConfig.class, parent).get();
    }
}

package net.beltabex.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * The Version Tooltips settings, kept by Cloth Config and changed with /versiontooltips or Mod Menu.
 */
@Config(name = "versiontooltips")
public class VersionTooltipsConfig implements ConfigData {

    public boolean modActive = true;
    public TooltipType type = TooltipType.VersionOnly;
    public TooltipStyle style = TooltipStyle.Vanilla;
    public boolean requireKeybind = false;
    public boolean onlyShowWithAdvancedTooltips = false;

    /**
     * Gson stores these values by constant name in the config JSON, so renaming a constant breaks
     * saved settings.
     */
    public enum TooltipType { SnapshotOnly, VersionOnly, VersionSnapshot, SnapshotVersion }

    public enum TooltipStyle { Vanilla, Modded }
}

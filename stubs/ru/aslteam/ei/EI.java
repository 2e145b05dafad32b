// Stand-in for the EI items plug-in: its general config alone.
package ru.aslteam.ei;

public final class EI {

	private static final GeneralConfig GCONFIG = new GeneralConfig();

	public static GeneralConfig getGconfig() {
		return GCONFIG;
	}

	public static class GeneralConfig {
		public boolean USE_VANILLA_DMG = Boolean.getBoolean("ei.use-vanilla-dmg");
	}
}

// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit;

public final class Color {

    public static final Color WHITE = fromRGB(255, 255, 255);
    public static final Color BLACK = fromRGB(0, 0, 0);
    public static final Color BLUE = fromRGB(0, 0, 255);
    public static final Color RED = fromRGB(255, 0, 0);
    public static final Color LIME = fromRGB(0, 255, 0);

    private final int red;
    private final int green;
    private final int blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Unlike Bukkit, which throws for components outside 0 to 255, this stub checks nothing.
     */
    public static Color fromRGB(int red, int green, int blue) {
        return new Color(red, green, blue);
    }

    @Override
    public String toString() {
        return String.format("#%02x%02x%02x", red, green, blue);
    }
}

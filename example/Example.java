/**
 * Example that plays the server's part: creates plugin.yml's main class, enables and disables it.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        var pluginYml = new java.util.Properties();
        // Properties also accepts ':' separators, so plugin.yml's flat main line parses; a missing
        // file throws NullPointerException.
        pluginYml.load(Example.class.getResourceAsStream("/plugin.yml"));
        var plugin = (org.bukkit.plugin.java.JavaPlugin) Class.forName(pluginYml.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        plugin.onDisable();
    }
}

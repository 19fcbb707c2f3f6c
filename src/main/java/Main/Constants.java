/*
 * Mod-wide identifier, display name and version strings.
 */
package Main;

public class Constants {

    public static final String MODID = "extendeditemtransport";
    public static final String NAME = "Extended_Item_Transport";
    public static final String VERSION = "0.13";
    
    
}

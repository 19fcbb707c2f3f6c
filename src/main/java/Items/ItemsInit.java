/*
 * Holds the single instances of the two items, gives them names and submits them to the Forge item
 * registry. init() has to run before the registry event fires, because register() submits these
 * same instances and Forge needs each one's registry name, which only setName assigns.
 */
package Items;

import Main.Constants;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

/* 
 * Item-Register
 */
public class ItemsInit {
    
    public static final ItemSlotBlocker slotBlocker = new ItemSlotBlocker();
    public static final ItemBooster booster = new ItemBooster();

    public static void init() {
        setName(slotBlocker, "slot_blocker");
        setName(booster, "booster_crystal");
    }
    
    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event) {
        final IForgeRegistry<Item> registry = event.getRegistry();
        
        /**
         * Other
         */
        registry.register(slotBlocker);
        registry.register(booster);
    }
    
    public static void setName(Item item, String name) {
        // Uses the mod id from Constants as the namespace, so slot_blocker becomes
        // extendeditemtransport:slot_blocker; the same bare name is also passed to func_77655_b.
        item.setRegistryName(new ResourceLocation(Constants.MODID, name));
        item.func_77655_b(name);
    }
}

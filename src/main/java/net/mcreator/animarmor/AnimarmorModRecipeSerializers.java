/*
 * Registers this mod's recipe serializers under the "animarmor" namespace. It has one entry,
 * "crafting_special_hogdye", whose serializer builds HogDyeRecipe objects through
 * SimpleCraftingRecipeSerializer. Entries take effect only after register hands the deferred
 * register to an event bus.
 */
package net.mcreator.animarmor;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimarmorModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "animarmor");

    /**
     * The supplier is deferred, so HOG_DYE holds no serializer until the register runs on the bus.
     */
    public static final RegistryObject<RecipeSerializer<HogDyeRecipe>> HOG_DYE =
            RECIPE_SERIALIZERS.register("crafting_special_hogdye",
                    () -> new SimpleCraftingRecipeSerializer<>(HogDyeRecipe::new));

    /**
     * Must be called once, with the bus the registry events fire on, or none of the entries above
     * are created.
     */
    public static void register(IEventBus bus) {
        RECIPE_SERIALIZERS.register(bus);
    }
}

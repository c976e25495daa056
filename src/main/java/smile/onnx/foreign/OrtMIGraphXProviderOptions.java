/*
 * Describes the native options record for the MIGraphX execution provider as a Java struct layout,
 * with static getters and setters that read and write each field of a caller-supplied
 * MemorySegment at a precomputed byte offset. The layout is built once during static
 * initialization. Every per-field layout and offset constant is then selected from it by field
 * name, so only the struct definition has to track the native field order. Callers first get a
 * segment from allocate, allocateArray or reinterpret, can pick one element with asSlice, and then
 * pass that segment to the accessors.
 */
package smile.onnx.foreign;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

/**
 * MIGraphX Provider Configuration Options
 */
public class OrtMIGraphXProviderOptions {

    /**
     * Package-private and empty because every member is static; an instance would carry no state.
     */
    OrtMIGraphXProviderOptions() {
        // Should not be called directly
    }

    /**
     * Field order and the explicit padding must match the native struct byte for byte.
     * structLayout rejects a member that is not aligned at its offset, so the padding moves each
     * pointer and the long onto an aligned boundary. With 4-byte ints and 8-byte pointers, the
     * five ints end at byte 20 and four padding bytes start the first pointer at 24. The bool then
     * lands on byte 64, and seven padding bytes start the next field at 72. With an 8-byte C_LONG,
     * the trailing four bytes bring the size to 88, a multiple of 8, so array elements stay
     * aligned.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("device_id"),
        onnxruntime_c_api_h.C_INT.withName("migraphx_fp16_enable"),
        onnxruntime_c_api_h.C_INT.withName("migraphx_fp8_enable"),
        onnxruntime_c_api_h.C_INT.withName("migraphx_int8_enable"),
        onnxruntime_c_api_h.C_INT.withName("migraphx_use_native_calibration_table"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("migraphx_int8_calibration_table_name"),
        onnxruntime_c_api_h.C_INT.withName("migraphx_save_compiled_model"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("migraphx_save_model_path"),
        onnxruntime_c_api_h.C_INT.withName("migraphx_load_compiled_model"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("migraphx_load_model_path"),
        onnxruntime_c_api_h.C_BOOL.withName("migraphx_exhaustive_tune"),
        MemoryLayout.paddingLayout(7),
        onnxruntime_c_api_h.C_LONG.withName("migraphx_mem_limit"),
        onnxruntime_c_api_h.C_INT.withName("migraphx_arena_extend_strategy"),
        MemoryLayout.paddingLayout(4)
    ).withName("OrtMIGraphXProviderOptions");
    /**
     * Returns the one shared layout that sizeof, allocate, allocateArray, asSlice and reinterpret
     * all measure with, so they always agree on the element size.
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * Each field gets a layout constant and an offset constant, resolved by name when the class
     * initializes. A name missing from $LAYOUT, or a cast to the wrong layout kind, makes class
     * initialization fail instead of a later access.
     */
    private static final ValueLayout.OfInt device_id$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("device_id"));
    public static final ValueLayout.OfInt device_id$layout() {
        return device_id$LAYOUT;
    }
    /**
     * device_id is the first member, so this offset is 0; each following int sits four bytes
     * further on.
     */
    private static final long device_id$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("device_id"));
    public static final long device_id$offset() {
        return device_id$OFFSET;
    }
    /**
     * Reads the int directly from native memory, with nothing cached, so a value that native code
     * writes is visible at once. The segment must be alive and span at least offset plus four
     * bytes, or get throws.
     */
    public static int device_id(MemorySegment struct) {
        return struct.get(device_id$LAYOUT, device_id$OFFSET);
    }
    /**
     * Writes in place without any range check, so any int the caller passes reaches the native
     * struct unchanged.
     */
    public static void device_id(MemorySegment struct, int fieldValue) {
        struct.set(device_id$LAYOUT, device_id$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfInt migraphx_fp16_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_fp16_enable"));
    public static final ValueLayout.OfInt migraphx_fp16_enable$layout() {
        return migraphx_fp16_enable$LAYOUT;
    }
    private static final long migraphx_fp16_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_fp16_enable"));
    public static final long migraphx_fp16_enable$offset() {
        return migraphx_fp16_enable$OFFSET;
    }
    /**
     * The enable flags are plain ints, and the accessors pass any value through; what counts as on
     * or off is left to the native side that reads the struct.
     */
    public static int migraphx_fp16_enable(MemorySegment struct) {
        return struct.get(migraphx_fp16_enable$LAYOUT, migraphx_fp16_enable$OFFSET);
    }
    public static void migraphx_fp16_enable(MemorySegment struct, int fieldValue) {
        struct.set(migraphx_fp16_enable$LAYOUT, migraphx_fp16_enable$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfInt migraphx_fp8_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_fp8_enable"));
    public static final ValueLayout.OfInt migraphx_fp8_enable$layout() {
        return migraphx_fp8_enable$LAYOUT;
    }
    private static final long migraphx_fp8_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_fp8_enable"));
    public static final long migraphx_fp8_enable$offset() {
        return migraphx_fp8_enable$OFFSET;
    }
    public static int migraphx_fp8_enable(MemorySegment struct) {
        return struct.get(migraphx_fp8_enable$LAYOUT, migraphx_fp8_enable$OFFSET);
    }
    public static void migraphx_fp8_enable(MemorySegment struct, int fieldValue) {
        struct.set(migraphx_fp8_enable$LAYOUT, migraphx_fp8_enable$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfInt migraphx_int8_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_int8_enable"));
    public static final ValueLayout.OfInt migraphx_int8_enable$layout() {
        return migraphx_int8_enable$LAYOUT;
    }
    private static final long migraphx_int8_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_int8_enable"));
    public static final long migraphx_int8_enable$offset() {
        return migraphx_int8_enable$OFFSET;
    }
    public static int migraphx_int8_enable(MemorySegment struct) {
        return struct.get(migraphx_int8_enable$LAYOUT, migraphx_int8_enable$OFFSET);
    }
    public static void migraphx_int8_enable(MemorySegment struct, int fieldValue) {
        struct.set(migraphx_int8_enable$LAYOUT, migraphx_int8_enable$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfInt migraphx_use_native_calibration_table$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_use_native_calibration_table"));
    public static final ValueLayout.OfInt migraphx_use_native_calibration_table$layout() {
        return migraphx_use_native_calibration_table$LAYOUT;
    }
    private static final long migraphx_use_native_calibration_table$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_use_native_calibration_table"));
    public static final long migraphx_use_native_calibration_table$offset() {
        return migraphx_use_native_calibration_table$OFFSET;
    }
    public static int migraphx_use_native_calibration_table(MemorySegment struct) {
        return struct.get(migraphx_use_native_calibration_table$LAYOUT, migraphx_use_native_calibration_table$OFFSET);
    }
    public static void migraphx_use_native_calibration_table(MemorySegment struct, int fieldValue) {
        struct.set(migraphx_use_native_calibration_table$LAYOUT, migraphx_use_native_calibration_table$OFFSET, fieldValue);
    }
    /**
     * Unlike the int fields before it, this field holds a native address, so its layout constant
     * is an AddressLayout.
     */
    private static final AddressLayout migraphx_int8_calibration_table_name$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_int8_calibration_table_name"));
    public static final AddressLayout migraphx_int8_calibration_table_name$layout() {
        return migraphx_int8_calibration_table_name$LAYOUT;
    }
    private static final long migraphx_int8_calibration_table_name$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_int8_calibration_table_name"));
    public static final long migraphx_int8_calibration_table_name$offset() {
        return migraphx_int8_calibration_table_name$OFFSET;
    }
    /**
     * Returns the stored address as a zero-length segment, because the address layout declares no
     * target layout. To read the name it points to, a caller must first reinterpret the result to
     * a size.
     */
    public static MemorySegment migraphx_int8_calibration_table_name(MemorySegment struct) {
        return struct.get(migraphx_int8_calibration_table_name$LAYOUT, migraphx_int8_calibration_table_name$OFFSET);
    }
    /**
     * Stores only the address of fieldValue, not its contents. The memory it points to must
     * therefore stay allocated for as long as native code may read this struct, and fieldValue
     * must be a native segment rather than a heap one.
     */
    public static void migraphx_int8_calibration_table_name(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(migraphx_int8_calibration_table_name$LAYOUT, migraphx_int8_calibration_table_name$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfInt migraphx_save_compiled_model$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_save_compiled_model"));
    public static final ValueLayout.OfInt migraphx_save_compiled_model$layout() {
        return migraphx_save_compiled_model$LAYOUT;
    }
    private static final long migraphx_save_compiled_model$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_save_compiled_model"));
    public static final long migraphx_save_compiled_model$offset() {
        return migraphx_save_compiled_model$OFFSET;
    }
    public static int migraphx_save_compiled_model(MemorySegment struct) {
        return struct.get(migraphx_save_compiled_model$LAYOUT, migraphx_save_compiled_model$OFFSET);
    }
    public static void migraphx_save_compiled_model(MemorySegment struct, int fieldValue) {
        struct.set(migraphx_save_compiled_model$LAYOUT, migraphx_save_compiled_model$OFFSET, fieldValue);
    }
    private static final AddressLayout migraphx_save_model_path$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_save_model_path"));
    public static final AddressLayout migraphx_save_model_path$layout() {
        return migraphx_save_model_path$LAYOUT;
    }
    private static final long migraphx_save_model_path$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_save_model_path"));
    public static final long migraphx_save_model_path$offset() {
        return migraphx_save_model_path$OFFSET;
    }
    public static MemorySegment migraphx_save_model_path(MemorySegment struct) {
        return struct.get(migraphx_save_model_path$LAYOUT, migraphx_save_model_path$OFFSET);
    }
    /**
     * The same ownership rule as the calibration table name applies: the caller keeps the path's
     * memory alive while the struct is in use.
     */
    public static void migraphx_save_model_path(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(migraphx_save_model_path$LAYOUT, migraphx_save_model_path$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfInt migraphx_load_compiled_model$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_load_compiled_model"));
    public static final ValueLayout.OfInt migraphx_load_compiled_model$layout() {
        return migraphx_load_compiled_model$LAYOUT;
    }
    private static final long migraphx_load_compiled_model$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_load_compiled_model"));
    public static final long migraphx_load_compiled_model$offset() {
        return migraphx_load_compiled_model$OFFSET;
    }
    public static int migraphx_load_compiled_model(MemorySegment struct) {
        return struct.get(migraphx_load_compiled_model$LAYOUT, migraphx_load_compiled_model$OFFSET);
    }
    public static void migraphx_load_compiled_model(MemorySegment struct, int fieldValue) {
        struct.set(migraphx_load_compiled_model$LAYOUT, migraphx_load_compiled_model$OFFSET, fieldValue);
    }
    private static final AddressLayout migraphx_load_model_path$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_load_model_path"));
    public static final AddressLayout migraphx_load_model_path$layout() {
        return migraphx_load_model_path$LAYOUT;
    }
    private static final long migraphx_load_model_path$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_load_model_path"));
    public static final long migraphx_load_model_path$offset() {
        return migraphx_load_model_path$OFFSET;
    }
    public static MemorySegment migraphx_load_model_path(MemorySegment struct) {
        return struct.get(migraphx_load_model_path$LAYOUT, migraphx_load_model_path$OFFSET);
    }
    public static void migraphx_load_model_path(MemorySegment struct, MemorySegment fieldValue) {
        // The load path follows the same rule; it is a raw address, and nothing here ties its
        // lifetime to the struct.
        struct.set(migraphx_load_model_path$LAYOUT, migraphx_load_model_path$OFFSET, fieldValue);
    }
    /**
     * The layout is cast to OfBoolean, so this field occupies a single byte, followed by the seven
     * padding bytes in $LAYOUT.
     */
    private static final ValueLayout.OfBoolean migraphx_exhaustive_tune$LAYOUT = (ValueLayout.OfBoolean)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_exhaustive_tune"));
    public static final ValueLayout.OfBoolean migraphx_exhaustive_tune$layout() {
        return migraphx_exhaustive_tune$LAYOUT;
    }
    private static final long migraphx_exhaustive_tune$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_exhaustive_tune"));
    public static final long migraphx_exhaustive_tune$offset() {
        return migraphx_exhaustive_tune$OFFSET;
    }
    public static boolean migraphx_exhaustive_tune(MemorySegment struct) {
        return struct.get(migraphx_exhaustive_tune$LAYOUT, migraphx_exhaustive_tune$OFFSET);
    }
    public static void migraphx_exhaustive_tune(MemorySegment struct, boolean fieldValue) {
        struct.set(migraphx_exhaustive_tune$LAYOUT, migraphx_exhaustive_tune$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfLong migraphx_mem_limit$LAYOUT = (ValueLayout.OfLong)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_mem_limit"));
    public static final ValueLayout.OfLong migraphx_mem_limit$layout() {
        return migraphx_mem_limit$LAYOUT;
    }
    private static final long migraphx_mem_limit$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_mem_limit"));
    public static final long migraphx_mem_limit$offset() {
        return migraphx_mem_limit$OFFSET;
    }
    /**
     * Returned as a Java long; the cast at the layout constant requires C_LONG to be an OfLong
     * layout for this class to initialize.
     */
    public static long migraphx_mem_limit(MemorySegment struct) {
        return struct.get(migraphx_mem_limit$LAYOUT, migraphx_mem_limit$OFFSET);
    }
    public static void migraphx_mem_limit(MemorySegment struct, long fieldValue) {
        struct.set(migraphx_mem_limit$LAYOUT, migraphx_mem_limit$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfInt migraphx_arena_extend_strategy$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("migraphx_arena_extend_strategy"));
    public static final ValueLayout.OfInt migraphx_arena_extend_strategy$layout() {
        return migraphx_arena_extend_strategy$LAYOUT;
    }
    /**
     * This is the last named member; only the trailing padding in $LAYOUT follows it.
     */
    private static final long migraphx_arena_extend_strategy$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("migraphx_arena_extend_strategy"));
    public static final long migraphx_arena_extend_strategy$offset() {
        return migraphx_arena_extend_strategy$OFFSET;
    }
    public static int migraphx_arena_extend_strategy(MemorySegment struct) {
        return struct.get(migraphx_arena_extend_strategy$LAYOUT, migraphx_arena_extend_strategy$OFFSET);
    }
    public static void migraphx_arena_extend_strategy(MemorySegment struct, int fieldValue) {
        struct.set(migraphx_arena_extend_strategy$LAYOUT, migraphx_arena_extend_strategy$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the element at {@code index}.
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // Computes the start of element index as index × sizeof(); for index 2 that is 2 ×
        // sizeof() bytes in. The slice runs to the end of array rather than covering one element,
        // and an offset beyond the segment's size throws.
        return array.asSlice(layout().byteSize() * index);
    }
    /**
     * The size includes all padding in $LAYOUT, so it is also the stride between array elements.
     */
    public static long sizeof() { return layout().byteSize(); }
    /**
     * When the allocator is an Arena, the memory starts zeroed, so every field reads 0, false or a
     * zero address until it is set.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }
    /**
     * Elements are contiguous at a stride of sizeof(). A count of 0 yields an empty segment, and a
     * negative count makes sequenceLayout throw.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }
    /**
     * Sizes a raw address for exactly one struct.
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        return reinterpret(addr, 1, arena, cleanup);
    }
    /**
     * Gives a native address a size of elementCount × sizeof() and ties its lifetime to arena,
     * whose closing runs cleanup on the segment. reinterpret is a restricted method, and the size
     * given here is not checked against the real allocation.
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}

package smile.onnx.foreign;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

/** Flat representation of onnxruntime_c_api.h OrtROCMProviderOptions
 */
public class OrtROCMProviderOptions {

    /**
     * The class only holds static accessors over a MemorySegment, so it is never instantiated. The
     * struct data lives in native memory.
     */
    OrtROCMProviderOptions() {
        // Should not be called directly
    }

    /**
     * Member order and widths must match the native struct exactly, because the native side reads
     * each field at a fixed byte offset. On a 64-bit platform the offsets are 0, 4, 8, 16, 20, 24,
     * then 4 bytes of padding, then pointers at 32 and 40, and the last four ints at 48 to 60, for
     * 64 bytes in all. structLayout inserts no padding of its own. Without the explicit
     * paddingLayout(4), user_compute_stream would sit at 28, and structLayout would throw because
     * an 8-byte-aligned pointer cannot start there. The total must stay a multiple of the largest
     * alignment, or sequenceLayout in allocateArray rejects the element layout.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("device_id"),
        onnxruntime_c_api_h.C_INT.withName("miopen_conv_exhaustive_search"),
        onnxruntime_c_api_h.C_LONG.withName("gpu_mem_limit"),
        onnxruntime_c_api_h.C_INT.withName("arena_extend_strategy"),
        onnxruntime_c_api_h.C_INT.withName("do_copy_in_default_stream"),
        onnxruntime_c_api_h.C_INT.withName("has_user_compute_stream"),
        MemoryLayout.paddingLayout(4),
        onnxruntime_c_api_h.C_POINTER.withName("user_compute_stream"),
        onnxruntime_c_api_h.C_POINTER.withName("default_memory_arena_cfg"),
        onnxruntime_c_api_h.C_INT.withName("enable_hip_graph"),
        onnxruntime_c_api_h.C_INT.withName("tunable_op_enable"),
        onnxruntime_c_api_h.C_INT.withName("tunable_op_tuning_enable"),
        onnxruntime_c_api_h.C_INT.withName("tunable_op_max_tuning_duration_ms")
    ).withName("OrtROCMProviderOptions");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        // Every size, slice and allocation below derives from this one layout. Changing it changes
        // all of them together.
        return $LAYOUT;
    }

    /**
     * Layouts and offsets are resolved once during class initialization. A wrong field name or a
     * mismatched cast fails here, not on first access.
     */
    private static final ValueLayout.OfInt device_id$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("device_id"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t device_id
     * }
     */
    public static final ValueLayout.OfInt device_id$layout() {
        return device_id$LAYOUT;
    }

    /**
     * Byte offset within the struct, not within an array. For array elements, add it to asSlice or
     * to index times sizeof().
     */
    private static final long device_id$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("device_id"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t device_id
     * }
     */
    public static final long device_id$offset() {
        return device_id$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t device_id
     * }
     */
    public static int device_id(MemorySegment struct) {
        // The segment must be at least offset plus 4 bytes long and aligned for an int, and its
        // arena must still be open. Otherwise the access throws instead of reading.
        return struct.get(device_id$LAYOUT, device_id$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t device_id
     * }
     */
    public static void device_id(MemorySegment struct, int fieldValue) {
        struct.set(device_id$LAYOUT, device_id$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt miopen_conv_exhaustive_search$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("miopen_conv_exhaustive_search"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t miopen_conv_exhaustive_search
     * }
     */
    public static final ValueLayout.OfInt miopen_conv_exhaustive_search$layout() {
        return miopen_conv_exhaustive_search$LAYOUT;
    }

    private static final long miopen_conv_exhaustive_search$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("miopen_conv_exhaustive_search"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t miopen_conv_exhaustive_search
     * }
     */
    public static final long miopen_conv_exhaustive_search$offset() {
        return miopen_conv_exhaustive_search$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t miopen_conv_exhaustive_search
     * }
     */
    public static int miopen_conv_exhaustive_search(MemorySegment struct) {
        return struct.get(miopen_conv_exhaustive_search$LAYOUT, miopen_conv_exhaustive_search$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t miopen_conv_exhaustive_search
     * }
     */
    public static void miopen_conv_exhaustive_search(MemorySegment struct, int fieldValue) {
        struct.set(miopen_conv_exhaustive_search$LAYOUT, miopen_conv_exhaustive_search$OFFSET, fieldValue);
    }

    /**
     * The cast succeeds only while C_LONG is an OfLong. If it were a 4-byte layout, class
     * initialization would fail here, and the offsets from gpu_mem_limit on would shift. Java long
     * is signed, so a size_t above Long.MAX_VALUE reads back as a negative number.
     */
    private static final ValueLayout.OfLong gpu_mem_limit$LAYOUT = (ValueLayout.OfLong)$LAYOUT.select(MemoryLayout.PathElement.groupElement("gpu_mem_limit"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * size_t gpu_mem_limit
     * }
     */
    public static final ValueLayout.OfLong gpu_mem_limit$layout() {
        return gpu_mem_limit$LAYOUT;
    }

    private static final long gpu_mem_limit$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("gpu_mem_limit"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * size_t gpu_mem_limit
     * }
     */
    public static final long gpu_mem_limit$offset() {
        return gpu_mem_limit$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * size_t gpu_mem_limit
     * }
     */
    public static long gpu_mem_limit(MemorySegment struct) {
        return struct.get(gpu_mem_limit$LAYOUT, gpu_mem_limit$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * size_t gpu_mem_limit
     * }
     */
    public static void gpu_mem_limit(MemorySegment struct, long fieldValue) {
        // The value is stored as raw 64 bits. A negative long reaches native code as a very large
        // size_t.
        struct.set(gpu_mem_limit$LAYOUT, gpu_mem_limit$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt arena_extend_strategy$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("arena_extend_strategy"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t arena_extend_strategy
     * }
     */
    public static final ValueLayout.OfInt arena_extend_strategy$layout() {
        return arena_extend_strategy$LAYOUT;
    }

    private static final long arena_extend_strategy$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("arena_extend_strategy"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t arena_extend_strategy
     * }
     */
    public static final long arena_extend_strategy$offset() {
        return arena_extend_strategy$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t arena_extend_strategy
     * }
     */
    public static int arena_extend_strategy(MemorySegment struct) {
        return struct.get(arena_extend_strategy$LAYOUT, arena_extend_strategy$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t arena_extend_strategy
     * }
     */
    public static void arena_extend_strategy(MemorySegment struct, int fieldValue) {
        struct.set(arena_extend_strategy$LAYOUT, arena_extend_strategy$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt do_copy_in_default_stream$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("do_copy_in_default_stream"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t do_copy_in_default_stream
     * }
     */
    public static final ValueLayout.OfInt do_copy_in_default_stream$layout() {
        return do_copy_in_default_stream$LAYOUT;
    }

    private static final long do_copy_in_default_stream$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("do_copy_in_default_stream"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t do_copy_in_default_stream
     * }
     */
    public static final long do_copy_in_default_stream$offset() {
        return do_copy_in_default_stream$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t do_copy_in_default_stream
     * }
     */
    public static int do_copy_in_default_stream(MemorySegment struct) {
        return struct.get(do_copy_in_default_stream$LAYOUT, do_copy_in_default_stream$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t do_copy_in_default_stream
     * }
     */
    public static void do_copy_in_default_stream(MemorySegment struct, int fieldValue) {
        struct.set(do_copy_in_default_stream$LAYOUT, do_copy_in_default_stream$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt has_user_compute_stream$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("has_user_compute_stream"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t has_user_compute_stream
     * }
     */
    public static final ValueLayout.OfInt has_user_compute_stream$layout() {
        return has_user_compute_stream$LAYOUT;
    }

    private static final long has_user_compute_stream$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("has_user_compute_stream"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t has_user_compute_stream
     * }
     */
    public static final long has_user_compute_stream$offset() {
        return has_user_compute_stream$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t has_user_compute_stream
     * }
     */
    public static int has_user_compute_stream(MemorySegment struct) {
        return struct.get(has_user_compute_stream$LAYOUT, has_user_compute_stream$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t has_user_compute_stream
     * }
     */
    public static void has_user_compute_stream(MemorySegment struct, int fieldValue) {
        // The native side reads this flag together with user_compute_stream, so set both fields
        // consistently.
        struct.set(has_user_compute_stream$LAYOUT, has_user_compute_stream$OFFSET, fieldValue);
    }

    private static final AddressLayout user_compute_stream$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("user_compute_stream"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void *user_compute_stream
     * }
     */
    public static final AddressLayout user_compute_stream$layout() {
        return user_compute_stream$LAYOUT;
    }

    private static final long user_compute_stream$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("user_compute_stream"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void *user_compute_stream
     * }
     */
    public static final long user_compute_stream$offset() {
        return user_compute_stream$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void *user_compute_stream
     * }
     */
    public static MemorySegment user_compute_stream(MemorySegment struct) {
        // The returned segment's size comes from the target layout of C_POINTER, not from the
        // object it points to.
        return struct.get(user_compute_stream$LAYOUT, user_compute_stream$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void *user_compute_stream
     * }
     */
    public static void user_compute_stream(MemorySegment struct, MemorySegment fieldValue) {
        // Only the address is stored. The memory it points to must stay alive for as long as
        // native code may use this struct, because the struct holds no reference that keeps it
        // reachable.
        struct.set(user_compute_stream$LAYOUT, user_compute_stream$OFFSET, fieldValue);
    }

    private static final AddressLayout default_memory_arena_cfg$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("default_memory_arena_cfg"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * OrtArenaCfg *default_memory_arena_cfg
     * }
     */
    public static final AddressLayout default_memory_arena_cfg$layout() {
        return default_memory_arena_cfg$LAYOUT;
    }

    private static final long default_memory_arena_cfg$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("default_memory_arena_cfg"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * OrtArenaCfg *default_memory_arena_cfg
     * }
     */
    public static final long default_memory_arena_cfg$offset() {
        return default_memory_arena_cfg$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * OrtArenaCfg *default_memory_arena_cfg
     * }
     */
    public static MemorySegment default_memory_arena_cfg(MemorySegment struct) {
        return struct.get(default_memory_arena_cfg$LAYOUT, default_memory_arena_cfg$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * OrtArenaCfg *default_memory_arena_cfg
     * }
     */
    public static void default_memory_arena_cfg(MemorySegment struct, MemorySegment fieldValue) {
        // Same rule as user_compute_stream: the OrtArenaCfg behind this address must outlive every
        // native use of the struct.
        struct.set(default_memory_arena_cfg$LAYOUT, default_memory_arena_cfg$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt enable_hip_graph$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("enable_hip_graph"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t enable_hip_graph
     * }
     */
    public static final ValueLayout.OfInt enable_hip_graph$layout() {
        return enable_hip_graph$LAYOUT;
    }

    private static final long enable_hip_graph$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("enable_hip_graph"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t enable_hip_graph
     * }
     */
    public static final long enable_hip_graph$offset() {
        return enable_hip_graph$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t enable_hip_graph
     * }
     */
    public static int enable_hip_graph(MemorySegment struct) {
        return struct.get(enable_hip_graph$LAYOUT, enable_hip_graph$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t enable_hip_graph
     * }
     */
    public static void enable_hip_graph(MemorySegment struct, int fieldValue) {
        struct.set(enable_hip_graph$LAYOUT, enable_hip_graph$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt tunable_op_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("tunable_op_enable"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t tunable_op_enable
     * }
     */
    public static final ValueLayout.OfInt tunable_op_enable$layout() {
        return tunable_op_enable$LAYOUT;
    }

    private static final long tunable_op_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("tunable_op_enable"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t tunable_op_enable
     * }
     */
    public static final long tunable_op_enable$offset() {
        return tunable_op_enable$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t tunable_op_enable
     * }
     */
    public static int tunable_op_enable(MemorySegment struct) {
        return struct.get(tunable_op_enable$LAYOUT, tunable_op_enable$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t tunable_op_enable
     * }
     */
    public static void tunable_op_enable(MemorySegment struct, int fieldValue) {
        struct.set(tunable_op_enable$LAYOUT, tunable_op_enable$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt tunable_op_tuning_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("tunable_op_tuning_enable"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t tunable_op_tuning_enable
     * }
     */
    public static final ValueLayout.OfInt tunable_op_tuning_enable$layout() {
        return tunable_op_tuning_enable$LAYOUT;
    }

    private static final long tunable_op_tuning_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("tunable_op_tuning_enable"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t tunable_op_tuning_enable
     * }
     */
    public static final long tunable_op_tuning_enable$offset() {
        return tunable_op_tuning_enable$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t tunable_op_tuning_enable
     * }
     */
    public static int tunable_op_tuning_enable(MemorySegment struct) {
        return struct.get(tunable_op_tuning_enable$LAYOUT, tunable_op_tuning_enable$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t tunable_op_tuning_enable
     * }
     */
    public static void tunable_op_tuning_enable(MemorySegment struct, int fieldValue) {
        struct.set(tunable_op_tuning_enable$LAYOUT, tunable_op_tuning_enable$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt tunable_op_max_tuning_duration_ms$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("tunable_op_max_tuning_duration_ms"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t tunable_op_max_tuning_duration_ms
     * }
     */
    public static final ValueLayout.OfInt tunable_op_max_tuning_duration_ms$layout() {
        return tunable_op_max_tuning_duration_ms$LAYOUT;
    }

    private static final long tunable_op_max_tuning_duration_ms$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("tunable_op_max_tuning_duration_ms"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t tunable_op_max_tuning_duration_ms
     * }
     */
    public static final long tunable_op_max_tuning_duration_ms$offset() {
        return tunable_op_max_tuning_duration_ms$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t tunable_op_max_tuning_duration_ms
     * }
     */
    public static int tunable_op_max_tuning_duration_ms(MemorySegment struct) {
        return struct.get(tunable_op_max_tuning_duration_ms$LAYOUT, tunable_op_max_tuning_duration_ms$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t tunable_op_max_tuning_duration_ms
     * }
     */
    public static void tunable_op_max_tuning_duration_ms(MemorySegment struct, int fieldValue) {
        struct.set(tunable_op_max_tuning_duration_ms$LAYOUT, tunable_op_max_tuning_duration_ms$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} starting at the element with the given {@code index}.
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The slice starts at index times the struct size, for example index 2 starts at byte 128
        // of a 64-byte struct. It runs to the end of array, so it covers that element and every
        // later one. A negative index, or one past the end, throws.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // Whether the fields start at zero depends on the allocator. An Arena returns zero-filled
        // memory; any other allocator may leave them unset.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // The total size is elementCount times the struct size, for example 3 elements take 192
        // bytes. A negative count, or a product that does not fit in a long, makes sequenceLayout
        // throw before anything is allocated.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Views addr as a single struct of layout().byteSize() bytes.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // reinterpret is a restricted method, so native access must be enabled for the calling
        // module. The new size and lifetime are trusted as given: nothing checks that addr really
        // points to that many structs. cleanup may be null; if given, it runs when arena closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}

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
 * {@snippet lang=c :
 * struct OrtOpenVINOProviderOptions {
 *     const char *device_type;
 *     unsigned char enable_npu_fast_compile;
 *     const char *device_id;
 *     size_t num_of_threads;
 *     const char *cache_dir;
 *     void *context;
 *     unsigned char enable_opencl_throttling;
 *     unsigned char enable_dynamic_shapes;
 * }
 * }
 */
public class OrtOpenVINOProviderOptions {

    /**
     * Instances are never needed; every accessor is static and works on a MemorySegment that holds
     * the struct.
     */
    OrtOpenVINOProviderOptions() {
        // Should not be called directly
    }

    /**
     * The paddings mirror C struct layout. With 8-byte pointers, the offsets are: device_type 0,
     * enable_npu_fast_compile 8, device_id 16, num_of_threads 24, cache_dir 32, context 40, the
     * two flags 48 and 49, and a total size of 56. structLayout rejects a member whose offset
     * breaks its alignment, so removing the 7-byte pad fails at class load.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_POINTER.withName("device_type"),
        onnxruntime_c_api_h.C_CHAR.withName("enable_npu_fast_compile"),
        MemoryLayout.paddingLayout(7),
        onnxruntime_c_api_h.C_POINTER.withName("device_id"),
        onnxruntime_c_api_h.C_LONG.withName("num_of_threads"),
        onnxruntime_c_api_h.C_POINTER.withName("cache_dir"),
        onnxruntime_c_api_h.C_POINTER.withName("context"),
        onnxruntime_c_api_h.C_CHAR.withName("enable_opencl_throttling"),
        onnxruntime_c_api_h.C_CHAR.withName("enable_dynamic_shapes"),
        MemoryLayout.paddingLayout(6)
    ).withName("OrtOpenVINOProviderOptions");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * The cast holds only while this member stays a pointer layout in $LAYOUT. Renaming a member
     * in $LAYOUT without updating the select path throws during class initialization.
     */
    private static final AddressLayout device_type$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("device_type"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *device_type
     * }
     */
    public static final AddressLayout device_type$layout() {
        return device_type$LAYOUT;
    }

    /**
     * Offsets are resolved once here, so the accessors do no path lookup on each call.
     */
    private static final long device_type$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("device_type"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *device_type
     * }
     */
    public static final long device_type$offset() {
        return device_type$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *device_type
     * }
     */
    public static MemorySegment device_type(MemorySegment struct) {
        // The struct segment must span at least offset plus 8 bytes, or this throws
        // IndexOutOfBoundsException. Reinterpret a bare native address before reading from it.
        return struct.get(device_type$LAYOUT, device_type$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *device_type
     * }
     */
    public static void device_type(MemorySegment struct, MemorySegment fieldValue) {
        // Only the address is stored, not the characters. The memory it points to must stay alive
        // for as long as native code may read this struct.
        struct.set(device_type$LAYOUT, device_type$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte enable_npu_fast_compile$LAYOUT = (ValueLayout.OfByte)$LAYOUT.select(MemoryLayout.PathElement.groupElement("enable_npu_fast_compile"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * unsigned char enable_npu_fast_compile
     * }
     */
    public static final ValueLayout.OfByte enable_npu_fast_compile$layout() {
        return enable_npu_fast_compile$LAYOUT;
    }

    private static final long enable_npu_fast_compile$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("enable_npu_fast_compile"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * unsigned char enable_npu_fast_compile
     * }
     */
    public static final long enable_npu_fast_compile$offset() {
        return enable_npu_fast_compile$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * unsigned char enable_npu_fast_compile
     * }
     */
    public static byte enable_npu_fast_compile(MemorySegment struct) {
        // C unsigned char is read as a signed Java byte, so 200 comes back as -56. Use
        // Byte.toUnsignedInt to recover 0 to 255.
        return struct.get(enable_npu_fast_compile$LAYOUT, enable_npu_fast_compile$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * unsigned char enable_npu_fast_compile
     * }
     */
    public static void enable_npu_fast_compile(MemorySegment struct, byte fieldValue) {
        struct.set(enable_npu_fast_compile$LAYOUT, enable_npu_fast_compile$OFFSET, fieldValue);
    }

    private static final AddressLayout device_id$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("device_id"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *device_id
     * }
     */
    public static final AddressLayout device_id$layout() {
        return device_id$LAYOUT;
    }

    private static final long device_id$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("device_id"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *device_id
     * }
     */
    public static final long device_id$offset() {
        return device_id$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *device_id
     * }
     */
    public static MemorySegment device_id(MemorySegment struct) {
        return struct.get(device_id$LAYOUT, device_id$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *device_id
     * }
     */
    public static void device_id(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(device_id$LAYOUT, device_id$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfLong num_of_threads$LAYOUT = (ValueLayout.OfLong)$LAYOUT.select(MemoryLayout.PathElement.groupElement("num_of_threads"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * size_t num_of_threads
     * }
     */
    public static final ValueLayout.OfLong num_of_threads$layout() {
        return num_of_threads$LAYOUT;
    }

    private static final long num_of_threads$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("num_of_threads"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * size_t num_of_threads
     * }
     */
    public static final long num_of_threads$offset() {
        return num_of_threads$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * size_t num_of_threads
     * }
     */
    public static long num_of_threads(MemorySegment struct) {
        // size_t is unsigned, but the Java long is signed. Values above Long.MAX_VALUE read back
        // as negative.
        return struct.get(num_of_threads$LAYOUT, num_of_threads$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * size_t num_of_threads
     * }
     */
    public static void num_of_threads(MemorySegment struct, long fieldValue) {
        struct.set(num_of_threads$LAYOUT, num_of_threads$OFFSET, fieldValue);
    }

    private static final AddressLayout cache_dir$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("cache_dir"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *cache_dir
     * }
     */
    public static final AddressLayout cache_dir$layout() {
        return cache_dir$LAYOUT;
    }

    private static final long cache_dir$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("cache_dir"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *cache_dir
     * }
     */
    public static final long cache_dir$offset() {
        return cache_dir$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *cache_dir
     * }
     */
    public static MemorySegment cache_dir(MemorySegment struct) {
        return struct.get(cache_dir$LAYOUT, cache_dir$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *cache_dir
     * }
     */
    public static void cache_dir(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(cache_dir$LAYOUT, cache_dir$OFFSET, fieldValue);
    }

    private static final AddressLayout context$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("context"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * void *context
     * }
     */
    public static final AddressLayout context$layout() {
        return context$LAYOUT;
    }

    private static final long context$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("context"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * void *context
     * }
     */
    public static final long context$offset() {
        return context$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * void *context
     * }
     */
    public static MemorySegment context(MemorySegment struct) {
        return struct.get(context$LAYOUT, context$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void *context
     * }
     */
    public static void context(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(context$LAYOUT, context$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte enable_opencl_throttling$LAYOUT = (ValueLayout.OfByte)$LAYOUT.select(MemoryLayout.PathElement.groupElement("enable_opencl_throttling"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * unsigned char enable_opencl_throttling
     * }
     */
    public static final ValueLayout.OfByte enable_opencl_throttling$layout() {
        return enable_opencl_throttling$LAYOUT;
    }

    private static final long enable_opencl_throttling$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("enable_opencl_throttling"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * unsigned char enable_opencl_throttling
     * }
     */
    public static final long enable_opencl_throttling$offset() {
        return enable_opencl_throttling$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * unsigned char enable_opencl_throttling
     * }
     */
    public static byte enable_opencl_throttling(MemorySegment struct) {
        return struct.get(enable_opencl_throttling$LAYOUT, enable_opencl_throttling$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * unsigned char enable_opencl_throttling
     * }
     */
    public static void enable_opencl_throttling(MemorySegment struct, byte fieldValue) {
        struct.set(enable_opencl_throttling$LAYOUT, enable_opencl_throttling$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte enable_dynamic_shapes$LAYOUT = (ValueLayout.OfByte)$LAYOUT.select(MemoryLayout.PathElement.groupElement("enable_dynamic_shapes"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * unsigned char enable_dynamic_shapes
     * }
     */
    public static final ValueLayout.OfByte enable_dynamic_shapes$layout() {
        return enable_dynamic_shapes$LAYOUT;
    }

    private static final long enable_dynamic_shapes$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("enable_dynamic_shapes"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * unsigned char enable_dynamic_shapes
     * }
     */
    public static final long enable_dynamic_shapes$offset() {
        return enable_dynamic_shapes$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * unsigned char enable_dynamic_shapes
     * }
     */
    public static byte enable_dynamic_shapes(MemorySegment struct) {
        return struct.get(enable_dynamic_shapes$LAYOUT, enable_dynamic_shapes$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * unsigned char enable_dynamic_shapes
     * }
     */
    public static void enable_dynamic_shapes(MemorySegment struct, byte fieldValue) {
        struct.set(enable_dynamic_shapes$LAYOUT, enable_dynamic_shapes$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The slice starts at index times 56 bytes (index 2 gives 112) and runs to the end of
        // array, not just one element. A negative or out-of-range index throws.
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
        // The fields start zeroed only if the allocator zeroes memory.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // A negative count, or a product that overflows, makes sequenceLayout throw rather than
        // allocate.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // This is the usual way to turn a zero-length native pointer into a segment the accessors
        // can read.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // reinterpret is a restricted method and needs native access enabled. The cleanup may be
        // null, and when given it runs when the arena closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}

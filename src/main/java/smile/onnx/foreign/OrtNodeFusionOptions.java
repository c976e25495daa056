/*
 * Maps a small native options record, an int followed by a bool, to a Java struct layout, with
 * static accessors that read and write those two fields in a caller's MemorySegment. Offsets and
 * field layouts are resolved by name from the single shared layout when the class initializes. The
 * allocation, slicing and reinterpret helpers all size memory by that layout's byte size.
 */
package smile.onnx.foreign;

import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

/**
 * Options controlling ONNX Runtime node fusions.
 */
public class OrtNodeFusionOptions {

    /**
     * Package-private and empty because every member is static.
     */
    OrtNodeFusionOptions() {
        // Should not be called directly
    }

    /**
     * With a 4-byte int and a 1-byte bool, three padding bytes make sizeof() return 8, a multiple
     * of the int's alignment, so each element of an array starts aligned.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_INT.withName("ort_version_supported"),
        onnxruntime_c_api_h.C_BOOL.withName("drop_constant_initializers"),
        MemoryLayout.paddingLayout(3)
    ).withName("OrtNodeFusionOptions");
    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    /**
     * A missing name or a mismatched cast here fails class initialization.
     */
    private static final ValueLayout.OfInt ort_version_supported$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ort_version_supported"));
    public static final ValueLayout.OfInt ort_version_supported$layout() {
        return ort_version_supported$LAYOUT;
    }
    private static final long ort_version_supported$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ort_version_supported"));
    public static final long ort_version_supported$offset() {
        return ort_version_supported$OFFSET;
    }
    /**
     * The int is the first member, so it is read in place at offset 0; the segment must span at
     * least four bytes.
     */
    public static int ort_version_supported(MemorySegment struct) {
        return struct.get(ort_version_supported$LAYOUT, ort_version_supported$OFFSET);
    }
    public static void ort_version_supported(MemorySegment struct, int fieldValue) {
        struct.set(ort_version_supported$LAYOUT, ort_version_supported$OFFSET, fieldValue);
    }
    private static final ValueLayout.OfBoolean drop_constant_initializers$LAYOUT = (ValueLayout.OfBoolean)$LAYOUT.select(MemoryLayout.PathElement.groupElement("drop_constant_initializers"));
    public static final ValueLayout.OfBoolean drop_constant_initializers$layout() {
        return drop_constant_initializers$LAYOUT;
    }
    private static final long drop_constant_initializers$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("drop_constant_initializers"));
    public static final long drop_constant_initializers$offset() {
        return drop_constant_initializers$OFFSET;
    }
    /**
     * Sits at byte 4, right after the int, and is read as a single byte.
     */
    public static boolean drop_constant_initializers(MemorySegment struct) {
        return struct.get(drop_constant_initializers$LAYOUT, drop_constant_initializers$OFFSET);
    }
    public static void drop_constant_initializers(MemorySegment struct, boolean fieldValue) {
        struct.set(drop_constant_initializers$LAYOUT, drop_constant_initializers$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the element at {@code index}.
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // With an 8-byte element, index 3 starts at byte 24; the slice runs to the end of array.
        return array.asSlice(layout().byteSize() * index);
    }
    public static long sizeof() { return layout().byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // A count of 5 gives one contiguous 40-byte block, and a negative count throws.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        return reinterpret(addr, 1, arena, cleanup);
    }
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // The size is elementCount × 8 bytes and is not checked against the real allocation;
        // cleanup runs when arena closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }

}

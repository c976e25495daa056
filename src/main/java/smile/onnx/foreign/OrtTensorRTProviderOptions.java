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
 * struct OrtTensorRTProviderOptions {
 *     int device_id;
 *     int has_user_compute_stream;
 *     void *user_compute_stream;
 *     int trt_max_partition_iterations;
 *     int trt_min_subgraph_size;
 *     long trt_max_workspace_size;
 *     int trt_fp16_enable;
 *     int trt_int8_enable;
 *     const char *trt_int8_calibration_table_name;
 *     int trt_int8_use_native_calibration_table;
 *     int trt_dla_enable;
 *     int trt_dla_core;
 *     int trt_dump_subgraphs;
 *     int trt_engine_cache_enable;
 *     const char *trt_engine_cache_path;
 *     int trt_engine_decryption_enable;
 *     const char *trt_engine_decryption_lib_path;
 *     int trt_force_sequential_engine_build;
 * }
 * }
 */
public class OrtTensorRTProviderOptions {

    /**
     * Package-private and empty because every member is static. A struct instance is a
     * MemorySegment passed to the accessors, so no object of this class ever holds field data.
     */
    OrtTensorRTProviderOptions() {
        // Should not be called directly
    }

    /**
     * The member order and the explicit padding must match the C struct byte for byte, because
     * native code reads each field at a fixed offset. structLayout adds no padding of its own and
     * throws IllegalArgumentException while the class initialises if any member is misaligned.
     * Each 4-byte padding therefore sits where a lone int would otherwise leave the next 8-byte
     * member at an offset not divisible by 8. With 8-byte pointers and longs the offsets are:
     * device_id 0, user_compute_stream 8, trt_max_workspace_size 24,
     * trt_int8_calibration_table_name 40, trt_engine_cache_enable 64, padding 68,
     * trt_engine_cache_path 72, trt_engine_decryption_enable 80, padding 84,
     * trt_engine_decryption_lib_path 88, trt_force_sequential_engine_build 96, trailing padding
     * 100, total 104. Adding, removing or reordering an int field shifts every later offset, so
     * the padding must be re-derived.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
            onnxruntime_c_api_h.C_INT.withName("device_id"),
            onnxruntime_c_api_h.C_INT.withName("has_user_compute_stream"),
            onnxruntime_c_api_h.C_POINTER.withName("user_compute_stream"),
            onnxruntime_c_api_h.C_INT.withName("trt_max_partition_iterations"),
            onnxruntime_c_api_h.C_INT.withName("trt_min_subgraph_size"),
            onnxruntime_c_api_h.C_LONG.withName("trt_max_workspace_size"),
            onnxruntime_c_api_h.C_INT.withName("trt_fp16_enable"),
            onnxruntime_c_api_h.C_INT.withName("trt_int8_enable"),
            onnxruntime_c_api_h.C_POINTER.withName("trt_int8_calibration_table_name"),
            onnxruntime_c_api_h.C_INT.withName("trt_int8_use_native_calibration_table"),
            onnxruntime_c_api_h.C_INT.withName("trt_dla_enable"),
            onnxruntime_c_api_h.C_INT.withName("trt_dla_core"),
            onnxruntime_c_api_h.C_INT.withName("trt_dump_subgraphs"),
            onnxruntime_c_api_h.C_INT.withName("trt_engine_cache_enable"),
            MemoryLayout.paddingLayout(4),
            onnxruntime_c_api_h.C_POINTER.withName("trt_engine_cache_path"),
            onnxruntime_c_api_h.C_INT.withName("trt_engine_decryption_enable"),
            MemoryLayout.paddingLayout(4),
            onnxruntime_c_api_h.C_POINTER.withName("trt_engine_decryption_lib_path"),
            onnxruntime_c_api_h.C_INT.withName("trt_force_sequential_engine_build"),
            MemoryLayout.paddingLayout(4)
    ).withName("OrtTensorRTProviderOptions");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout()  {
        // The shared, immutable layout. Every field layout and offset below is derived from it, so
        // any change here moves them all.
        return $LAYOUT;
    }

    /**
     * The cast checks while the class initialises that the named member really is an int layout.
     * If a member is renamed here but not in $LAYOUT, select throws IllegalArgumentException and
     * the class fails to load.
     */
    private static final ValueLayout.OfInt device_id$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("device_id"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int device_id
     * }
     */
    public static final ValueLayout.OfInt device_id$layout() {
        return device_id$LAYOUT;
    }

    /**
     * Computed once from the layout rather than hard-coded, so it follows any change to the
     * padding. It is 0 here.
     */
    private static final long device_id$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("device_id"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int device_id
     * }
     */
    public static final long device_id$offset() {
        return device_id$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int device_id
     * }
     */
    public static int device_id(MemorySegment struct) {
        // The segment must span at least this offset plus 4 bytes, or get throws
        // IndexOutOfBoundsException. Its scope must also still be alive. A segment from allocate,
        // or from reinterpret with one element, covers all 104 bytes.
        return struct.get(device_id$LAYOUT, device_id$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int device_id
     * }
     */
    public static void device_id(MemorySegment struct, int fieldValue) {
        // Writes only these 4 bytes and leaves every other field as the segment already held it.
        struct.set(device_id$LAYOUT, device_id$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt has_user_compute_stream$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("has_user_compute_stream"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int has_user_compute_stream
     * }
     */
    public static final ValueLayout.OfInt has_user_compute_stream$layout() {
        return has_user_compute_stream$LAYOUT;
    }

    private static final long has_user_compute_stream$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("has_user_compute_stream"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int has_user_compute_stream
     * }
     */
    public static final long has_user_compute_stream$offset() {
        return has_user_compute_stream$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int has_user_compute_stream
     * }
     */
    public static int has_user_compute_stream(MemorySegment struct) {
        return struct.get(has_user_compute_stream$LAYOUT, has_user_compute_stream$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int has_user_compute_stream
     * }
     */
    public static void has_user_compute_stream(MemorySegment struct, int fieldValue) {
        struct.set(has_user_compute_stream$LAYOUT, has_user_compute_stream$OFFSET, fieldValue);
    }

    /**
     * An address layout, so reads and writes move a raw pointer value. Given the layout above,
     * that value is 8 bytes at offset 8.
     */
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
        return struct.get(user_compute_stream$LAYOUT, user_compute_stream$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * void *user_compute_stream
     * }
     */
    public static void user_compute_stream(MemorySegment struct, MemorySegment fieldValue) {
        // Only the address is stored, and the struct does not keep the pointed-to memory alive.
        // The caller must keep fieldValue's memory valid for as long as native code may read this
        // field. A heap segment cannot be stored as an address, and passing one throws
        // IllegalArgumentException.
        struct.set(user_compute_stream$LAYOUT, user_compute_stream$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_max_partition_iterations$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_max_partition_iterations"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_max_partition_iterations
     * }
     */
    public static final ValueLayout.OfInt trt_max_partition_iterations$layout() {
        return trt_max_partition_iterations$LAYOUT;
    }

    private static final long trt_max_partition_iterations$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_max_partition_iterations"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_max_partition_iterations
     * }
     */
    public static final long trt_max_partition_iterations$offset() {
        return trt_max_partition_iterations$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_max_partition_iterations
     * }
     */
    public static int trt_max_partition_iterations(MemorySegment struct) {
        return struct.get(trt_max_partition_iterations$LAYOUT, trt_max_partition_iterations$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_max_partition_iterations
     * }
     */
    public static void trt_max_partition_iterations(MemorySegment struct, int fieldValue) {
        struct.set(trt_max_partition_iterations$LAYOUT, trt_max_partition_iterations$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_min_subgraph_size$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_min_subgraph_size"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_min_subgraph_size
     * }
     */
    public static final ValueLayout.OfInt trt_min_subgraph_size$layout() {
        return trt_min_subgraph_size$LAYOUT;
    }

    private static final long trt_min_subgraph_size$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_min_subgraph_size"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_min_subgraph_size
     * }
     */
    public static final long trt_min_subgraph_size$offset() {
        return trt_min_subgraph_size$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_min_subgraph_size
     * }
     */
    public static int trt_min_subgraph_size(MemorySegment struct) {
        return struct.get(trt_min_subgraph_size$LAYOUT, trt_min_subgraph_size$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_min_subgraph_size
     * }
     */
    public static void trt_min_subgraph_size(MemorySegment struct, int fieldValue) {
        struct.set(trt_min_subgraph_size$LAYOUT, trt_min_subgraph_size$OFFSET, fieldValue);
    }

    /**
     * The cast fixes this field as an 8-byte Java long. A C_LONG of any other layout type would
     * fail the cast while the class initialises.
     */
    private static final ValueLayout.OfLong trt_max_workspace_size$LAYOUT = (ValueLayout.OfLong)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_max_workspace_size"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * long trt_max_workspace_size
     * }
     */
    public static final ValueLayout.OfLong trt_max_workspace_size$layout() {
        return trt_max_workspace_size$LAYOUT;
    }

    /**
     * The offset is 24. The two ints at 16 and 20 end exactly on an 8-byte boundary, so no padding
     * is needed before this member.
     */
    private static final long trt_max_workspace_size$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_max_workspace_size"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * long trt_max_workspace_size
     * }
     */
    public static final long trt_max_workspace_size$offset() {
        return trt_max_workspace_size$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * long trt_max_workspace_size
     * }
     */
    public static long trt_max_workspace_size(MemorySegment struct) {
        return struct.get(trt_max_workspace_size$LAYOUT, trt_max_workspace_size$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * long trt_max_workspace_size
     * }
     */
    public static void trt_max_workspace_size(MemorySegment struct, long fieldValue) {
        struct.set(trt_max_workspace_size$LAYOUT, trt_max_workspace_size$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_fp16_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_fp16_enable"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_fp16_enable
     * }
     */
    public static final ValueLayout.OfInt trt_fp16_enable$layout() {
        return trt_fp16_enable$LAYOUT;
    }

    private static final long trt_fp16_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_fp16_enable"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_fp16_enable
     * }
     */
    public static final long trt_fp16_enable$offset() {
        return trt_fp16_enable$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_fp16_enable
     * }
     */
    public static int trt_fp16_enable(MemorySegment struct) {
        return struct.get(trt_fp16_enable$LAYOUT, trt_fp16_enable$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_fp16_enable
     * }
     */
    public static void trt_fp16_enable(MemorySegment struct, int fieldValue) {
        struct.set(trt_fp16_enable$LAYOUT, trt_fp16_enable$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_int8_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_int8_enable"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_int8_enable
     * }
     */
    public static final ValueLayout.OfInt trt_int8_enable$layout() {
        return trt_int8_enable$LAYOUT;
    }

    private static final long trt_int8_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_int8_enable"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_int8_enable
     * }
     */
    public static final long trt_int8_enable$offset() {
        return trt_int8_enable$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_int8_enable
     * }
     */
    public static int trt_int8_enable(MemorySegment struct) {
        return struct.get(trt_int8_enable$LAYOUT, trt_int8_enable$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_int8_enable
     * }
     */
    public static void trt_int8_enable(MemorySegment struct, int fieldValue) {
        struct.set(trt_int8_enable$LAYOUT, trt_int8_enable$OFFSET, fieldValue);
    }

    /**
     * The field holds the address of a C string, not the characters themselves.
     */
    private static final AddressLayout trt_int8_calibration_table_name$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_int8_calibration_table_name"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *trt_int8_calibration_table_name
     * }
     */
    public static final AddressLayout trt_int8_calibration_table_name$layout() {
        return trt_int8_calibration_table_name$LAYOUT;
    }

    private static final long trt_int8_calibration_table_name$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_int8_calibration_table_name"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *trt_int8_calibration_table_name
     * }
     */
    public static final long trt_int8_calibration_table_name$offset() {
        return trt_int8_calibration_table_name$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *trt_int8_calibration_table_name
     * }
     */
    public static MemorySegment trt_int8_calibration_table_name(MemorySegment struct) {
        return struct.get(trt_int8_calibration_table_name$LAYOUT, trt_int8_calibration_table_name$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *trt_int8_calibration_table_name
     * }
     */
    public static void trt_int8_calibration_table_name(MemorySegment struct, MemorySegment fieldValue) {
        // The string memory, for example from Arena.allocateFrom, must stay alive while native
        // code uses it. This class neither copies nor frees it.
        struct.set(trt_int8_calibration_table_name$LAYOUT, trt_int8_calibration_table_name$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_int8_use_native_calibration_table$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_int8_use_native_calibration_table"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_int8_use_native_calibration_table
     * }
     */
    public static final ValueLayout.OfInt trt_int8_use_native_calibration_table$layout() {
        return trt_int8_use_native_calibration_table$LAYOUT;
    }

    private static final long trt_int8_use_native_calibration_table$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_int8_use_native_calibration_table"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_int8_use_native_calibration_table
     * }
     */
    public static final long trt_int8_use_native_calibration_table$offset() {
        return trt_int8_use_native_calibration_table$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_int8_use_native_calibration_table
     * }
     */
    public static int trt_int8_use_native_calibration_table(MemorySegment struct) {
        return struct.get(trt_int8_use_native_calibration_table$LAYOUT, trt_int8_use_native_calibration_table$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_int8_use_native_calibration_table
     * }
     */
    public static void trt_int8_use_native_calibration_table(MemorySegment struct, int fieldValue) {
        struct.set(trt_int8_use_native_calibration_table$LAYOUT, trt_int8_use_native_calibration_table$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_dla_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_dla_enable"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_dla_enable
     * }
     */
    public static final ValueLayout.OfInt trt_dla_enable$layout() {
        return trt_dla_enable$LAYOUT;
    }

    private static final long trt_dla_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_dla_enable"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_dla_enable
     * }
     */
    public static final long trt_dla_enable$offset() {
        return trt_dla_enable$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_dla_enable
     * }
     */
    public static int trt_dla_enable(MemorySegment struct) {
        return struct.get(trt_dla_enable$LAYOUT, trt_dla_enable$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_dla_enable
     * }
     */
    public static void trt_dla_enable(MemorySegment struct, int fieldValue) {
        struct.set(trt_dla_enable$LAYOUT, trt_dla_enable$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_dla_core$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_dla_core"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_dla_core
     * }
     */
    public static final ValueLayout.OfInt trt_dla_core$layout() {
        return trt_dla_core$LAYOUT;
    }

    private static final long trt_dla_core$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_dla_core"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_dla_core
     * }
     */
    public static final long trt_dla_core$offset() {
        return trt_dla_core$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_dla_core
     * }
     */
    public static int trt_dla_core(MemorySegment struct) {
        return struct.get(trt_dla_core$LAYOUT, trt_dla_core$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_dla_core
     * }
     */
    public static void trt_dla_core(MemorySegment struct, int fieldValue) {
        struct.set(trt_dla_core$LAYOUT, trt_dla_core$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_dump_subgraphs$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_dump_subgraphs"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_dump_subgraphs
     * }
     */
    public static final ValueLayout.OfInt trt_dump_subgraphs$layout() {
        return trt_dump_subgraphs$LAYOUT;
    }

    private static final long trt_dump_subgraphs$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_dump_subgraphs"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_dump_subgraphs
     * }
     */
    public static final long trt_dump_subgraphs$offset() {
        return trt_dump_subgraphs$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_dump_subgraphs
     * }
     */
    public static int trt_dump_subgraphs(MemorySegment struct) {
        return struct.get(trt_dump_subgraphs$LAYOUT, trt_dump_subgraphs$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_dump_subgraphs
     * }
     */
    public static void trt_dump_subgraphs(MemorySegment struct, int fieldValue) {
        struct.set(trt_dump_subgraphs$LAYOUT, trt_dump_subgraphs$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_engine_cache_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_engine_cache_enable"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_engine_cache_enable
     * }
     */
    public static final ValueLayout.OfInt trt_engine_cache_enable$layout() {
        return trt_engine_cache_enable$LAYOUT;
    }

    private static final long trt_engine_cache_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_engine_cache_enable"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_engine_cache_enable
     * }
     */
    public static final long trt_engine_cache_enable$offset() {
        return trt_engine_cache_enable$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_engine_cache_enable
     * }
     */
    public static int trt_engine_cache_enable(MemorySegment struct) {
        return struct.get(trt_engine_cache_enable$LAYOUT, trt_engine_cache_enable$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_engine_cache_enable
     * }
     */
    public static void trt_engine_cache_enable(MemorySegment struct, int fieldValue) {
        struct.set(trt_engine_cache_enable$LAYOUT, trt_engine_cache_enable$OFFSET, fieldValue);
    }

    private static final AddressLayout trt_engine_cache_path$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_engine_cache_path"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *trt_engine_cache_path
     * }
     */
    public static final AddressLayout trt_engine_cache_path$layout() {
        return trt_engine_cache_path$LAYOUT;
    }

    /**
     * The offset is 72 rather than 68 only because of the 4-byte padding after
     * trt_engine_cache_enable.
     */
    private static final long trt_engine_cache_path$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_engine_cache_path"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *trt_engine_cache_path
     * }
     */
    public static final long trt_engine_cache_path$offset() {
        return trt_engine_cache_path$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *trt_engine_cache_path
     * }
     */
    public static MemorySegment trt_engine_cache_path(MemorySegment struct) {
        return struct.get(trt_engine_cache_path$LAYOUT, trt_engine_cache_path$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *trt_engine_cache_path
     * }
     */
    public static void trt_engine_cache_path(MemorySegment struct, MemorySegment fieldValue) {
        // As with every pointer field, only the address is kept, and the path's memory must
        // outlive its native use.
        struct.set(trt_engine_cache_path$LAYOUT, trt_engine_cache_path$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_engine_decryption_enable$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_engine_decryption_enable"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_engine_decryption_enable
     * }
     */
    public static final ValueLayout.OfInt trt_engine_decryption_enable$layout() {
        return trt_engine_decryption_enable$LAYOUT;
    }

    /**
     * The offset is 80. The pointer before it ends at 80, so no padding is needed here.
     */
    private static final long trt_engine_decryption_enable$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_engine_decryption_enable"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_engine_decryption_enable
     * }
     */
    public static final long trt_engine_decryption_enable$offset() {
        return trt_engine_decryption_enable$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_engine_decryption_enable
     * }
     */
    public static int trt_engine_decryption_enable(MemorySegment struct) {
        return struct.get(trt_engine_decryption_enable$LAYOUT, trt_engine_decryption_enable$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_engine_decryption_enable
     * }
     */
    public static void trt_engine_decryption_enable(MemorySegment struct, int fieldValue) {
        struct.set(trt_engine_decryption_enable$LAYOUT, trt_engine_decryption_enable$OFFSET, fieldValue);
    }

    private static final AddressLayout trt_engine_decryption_lib_path$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_engine_decryption_lib_path"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *trt_engine_decryption_lib_path
     * }
     */
    public static final AddressLayout trt_engine_decryption_lib_path$layout() {
        return trt_engine_decryption_lib_path$LAYOUT;
    }

    /**
     * The offset is 88 rather than 84 because of the padding after trt_engine_decryption_enable.
     */
    private static final long trt_engine_decryption_lib_path$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_engine_decryption_lib_path"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *trt_engine_decryption_lib_path
     * }
     */
    public static final long trt_engine_decryption_lib_path$offset() {
        return trt_engine_decryption_lib_path$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *trt_engine_decryption_lib_path
     * }
     */
    public static MemorySegment trt_engine_decryption_lib_path(MemorySegment struct) {
        return struct.get(trt_engine_decryption_lib_path$LAYOUT, trt_engine_decryption_lib_path$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *trt_engine_decryption_lib_path
     * }
     */
    public static void trt_engine_decryption_lib_path(MemorySegment struct, MemorySegment fieldValue) {
        // The library path string must remain valid for as long as native code may load from it.
        // Only its address is written.
        struct.set(trt_engine_decryption_lib_path$LAYOUT, trt_engine_decryption_lib_path$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt trt_force_sequential_engine_build$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("trt_force_sequential_engine_build"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int trt_force_sequential_engine_build
     * }
     */
    public static final ValueLayout.OfInt trt_force_sequential_engine_build$layout() {
        return trt_force_sequential_engine_build$LAYOUT;
    }

    /**
     * The offset is 96. Bytes 100 to 104 are trailing padding, so the int is the last real field.
     */
    private static final long trt_force_sequential_engine_build$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("trt_force_sequential_engine_build"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int trt_force_sequential_engine_build
     * }
     */
    public static final long trt_force_sequential_engine_build$offset() {
        return trt_force_sequential_engine_build$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int trt_force_sequential_engine_build
     * }
     */
    public static int trt_force_sequential_engine_build(MemorySegment struct) {
        return struct.get(trt_force_sequential_engine_build$LAYOUT, trt_force_sequential_engine_build$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int trt_force_sequential_engine_build
     * }
     */
    public static void trt_force_sequential_engine_build(MemorySegment struct, int fieldValue) {
        struct.set(trt_force_sequential_engine_build$LAYOUT, trt_force_sequential_engine_build$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The start offset is index times 104. For example, index 2 starts at byte 208. The slice
        // runs from there to the end of array, not just one element. A negative index, or one
        // whose offset lies past the end of array, throws IndexOutOfBoundsException.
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
        // The 104-byte size and 8-byte alignment come from the layout. The allocator alone decides
        // the memory's lifetime and whether it starts zeroed.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // sequenceLayout multiplies the count by 104, so 3 elements take 312 bytes. A negative
        // count throws. Because the trailing padding keeps the element size a multiple of 8, every
        // element and its pointer fields start on 8-byte boundaries.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Same as the array form with one element, so the result spans exactly 104 bytes.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // reinterpret is a restricted method, so the calling module needs native access enabled or
        // the call warns or fails. The result covers elementCount times 104 bytes from addr; for
        // example, 2 elements span 208 bytes. It lives as long as arena, and cleanup, if not null,
        // runs when arena closes. Nothing checks that the native memory at addr really spans that
        // many bytes, so the caller must know it does.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}

/*
 * Checks five provider-options struct bindings against fixed C sizes and field offsets. Each test
 * allocates an array of three structs, takes the element at index 1 with asSlice, writes fields
 * through the setters, then reads the raw array at sizeof plus the expected offset. Reading from
 * the array instead of the slice also checks that asSlice steps by sizeof. The values written are
 * nonzero, so a setter that wrote elsewhere would leave the zero-filled expected offset reading 0.
 */
package smile.onnx.foreign;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import org.junit.jupiter.api.Test;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static java.lang.foreign.ValueLayout.JAVA_INT;
import static java.lang.foreign.ValueLayout.JAVA_LONG;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A caller fills each options struct through the setters, in the second element of an array, and
 * ONNX Runtime reads it at the C offsets: the bytes are read back raw at those offsets.
 */
class ProviderOptionsTest {

    @Test
    void tensorRTOptionsLandAtTheCOffsets() {
        try (Arena arena = Arena.ofConfined()) {
            long size = OrtTensorRTProviderOptions.sizeof();
            // 104 bytes: the last checked field, an int at 96, ends at 100, and the size is
            // rounded up to 104, a multiple of 8.
            assertEquals(104, size);
            MemorySegment array = OrtTensorRTProviderOptions.allocateArray(3, arena);
            MemorySegment options = OrtTensorRTProviderOptions.asSlice(array, 1);
            MemorySegment table = arena.allocateFrom("calibration.flatbuffers");
            MemorySegment lib = arena.allocateFrom("libdecrypt.so");
            OrtTensorRTProviderOptions.device_id(options, 2);
            // 1L << 33 is 8589934592, above the int range, so it reads back intact only if the
            // field is 8 bytes wide.
            OrtTensorRTProviderOptions.trt_max_workspace_size(options, 1L << 33);
            OrtTensorRTProviderOptions.trt_int8_calibration_table_name(options, table);
            OrtTensorRTProviderOptions.trt_engine_decryption_lib_path(options, lib);
            OrtTensorRTProviderOptions.trt_force_sequential_engine_build(options, 1);

            // Element 1 starts at byte 104, so device_id is read at 104 and trt_max_workspace_size
            // at 104 + 24 = 128.
            assertEquals(2, array.get(JAVA_INT, size));
            assertEquals(1L << 33, array.get(JAVA_LONG, size + 24));
            assertEquals(table.address(), array.get(ADDRESS, size + 40).address());
            assertEquals(lib.address(), array.get(ADDRESS, size + 88).address());
            assertEquals(1, array.get(JAVA_INT, size + 96));
        }
    }

    @Test
    void rocmOptionsLandAtTheCOffsets() {
        try (Arena arena = Arena.ofConfined()) {
            long size = OrtROCMProviderOptions.sizeof();
            // With size 64, gpu_mem_limit is read at 64 + 8 = 72, and the int at offset 60 ends
            // exactly at 64, the end of the struct.
            assertEquals(64, size);
            MemorySegment array = OrtROCMProviderOptions.allocateArray(3, arena);
            MemorySegment options = OrtROCMProviderOptions.asSlice(array, 1);
            MemorySegment stream = arena.allocate(8);
            // 3L << 32 = 12884901888 has zero low 32 bits, so a write narrowed to an int would
            // read back as 0.
            OrtROCMProviderOptions.gpu_mem_limit(options, 3L << 32);
            OrtROCMProviderOptions.arena_extend_strategy(options, 1);
            OrtROCMProviderOptions.user_compute_stream(options, stream);
            OrtROCMProviderOptions.tunable_op_max_tuning_duration_ms(options, 250);

            assertEquals(3L << 32, array.get(JAVA_LONG, size + 8));
            assertEquals(1, array.get(JAVA_INT, size + 16));
            assertEquals(stream.address(), array.get(ADDRESS, size + 32).address());
            assertEquals(250, array.get(JAVA_INT, size + 60));
        }
    }

    @Test
    void migraphxOptionsLandAtTheCOffsets() {
        try (Arena arena = Arena.ofConfined()) {
            long size = OrtMIGraphXProviderOptions.sizeof();
            // 88 bytes: the int at 80 ends at 84 and is padded to 88; the boolean at 64 is
            // followed by a long aligned to 72.
            assertEquals(88, size);
            MemorySegment array = OrtMIGraphXProviderOptions.allocateArray(3, arena);
            MemorySegment options = OrtMIGraphXProviderOptions.asSlice(array, 1);
            MemorySegment table = arena.allocateFrom("calibration.json");
            OrtMIGraphXProviderOptions.migraphx_int8_calibration_table_name(options, table);
            OrtMIGraphXProviderOptions.migraphx_exhaustive_tune(options, true);
            OrtMIGraphXProviderOptions.migraphx_mem_limit(options, 5L << 30);
            OrtMIGraphXProviderOptions.migraphx_arena_extend_strategy(options, 1);

            assertEquals(table.address(), array.get(ADDRESS, size + 24).address());
            // The boolean true is stored as the single byte 1.
            assertEquals(1, array.get(JAVA_BYTE, size + 64));
            assertEquals(5L << 30, array.get(JAVA_LONG, size + 72));
            assertEquals(1, array.get(JAVA_INT, size + 80));
        }
    }

    @Test
    void openVINOOptionsLandAtTheCOffsets() {
        try (Arena arena = Arena.ofConfined()) {
            long size = OrtOpenVINOProviderOptions.sizeof();
            // 56 bytes: the last checked bytes, at 48 and 49, end at 50, and the size is padded to
            // 56.
            assertEquals(56, size);
            MemorySegment array = OrtOpenVINOProviderOptions.allocateArray(3, arena);
            MemorySegment options = OrtOpenVINOProviderOptions.asSlice(array, 1);
            MemorySegment deviceId = arena.allocateFrom("GPU.1");
            OrtOpenVINOProviderOptions.enable_npu_fast_compile(options, (byte) 1);
            OrtOpenVINOProviderOptions.device_id(options, deviceId);
            OrtOpenVINOProviderOptions.num_of_threads(options, 6L);
            OrtOpenVINOProviderOptions.enable_opencl_throttling(options, (byte) 1);
            // enable_dynamic_shapes takes a byte, so 2 is stored as given and reads back as 2,
            // distinct from the 1 written beside it at 48.
            OrtOpenVINOProviderOptions.enable_dynamic_shapes(options, (byte) 2);

            assertEquals(1, array.get(JAVA_BYTE, size + 8));
            assertEquals(deviceId.address(), array.get(ADDRESS, size + 16).address());
            assertEquals(6L, array.get(JAVA_LONG, size + 24));
            assertEquals(1, array.get(JAVA_BYTE, size + 48));
            assertEquals(2, array.get(JAVA_BYTE, size + 49));
        }
    }

    @Test
    void nodeFusionOptionsLandAtTheCOffsets() {
        try (Arena arena = Arena.ofConfined()) {
            long size = OrtNodeFusionOptions.sizeof();
            // 8 bytes: the int at 0 and the boolean at 4 fill 5 bytes, rounded up to 8.
            assertEquals(8, size);
            MemorySegment array = OrtNodeFusionOptions.allocateArray(3, arena);
            MemorySegment options = OrtNodeFusionOptions.asSlice(array, 1);
            OrtNodeFusionOptions.ort_version_supported(options, 23);
            OrtNodeFusionOptions.drop_constant_initializers(options, true);

            assertEquals(23, array.get(JAVA_INT, size));
            assertEquals(1, array.get(JAVA_BYTE, size + 4));
        }
    }
}

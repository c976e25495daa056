/*
 * Exercises three API tables that OrtApi hands out, the compile, model-editor and EP tables, by
 * calling their functions through the bindings' slot getters and nested invoke. Each table comes
 * from an OrtApi getter slot through OrtRuntime.table, reinterpreted to the binding's sizeof so
 * that every slot getter reads in bounds. Each test keeps its native memory in a confined arena.
 * Every status goes through ok, which throws with the message unless it is NULL. Objects are
 * released through OrtApi release slots, each before whatever it was created from.
 */
package smile.onnx.foreign;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.MemorySegment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.function.BiConsumer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static java.lang.foreign.ValueLayout.JAVA_FLOAT;
import static java.lang.foreign.ValueLayout.JAVA_INT;
import static java.lang.foreign.ValueLayout.JAVA_LONG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static smile.onnx.foreign.OrtRuntime.*;

/**
 * The API tables that the real ONNX Runtime 1.23.2 hands back, called through the bindings'
 * getters and nested invoke.
 */
class ApiTablesTest {

    /** IR version 8, opset 13: one Identity node from float[2] X to float[2] Y. */
    private static final byte[] IDENTITY_MODEL = HexFormat.of().parseHex(
        "08083a370a100a015812015922084964656e746974791201675a0f0a0158120a0a08080112040a020802620f0a"
        + "0159120a0a08080112040a0208024202100d");

    @Test
    void compileApiCompilesAModelFromABuffer(@TempDir Path dir) throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            // The model bytes are copied into arena memory, which stays alive until CompileModel
            // has returned inside compile; byteSize passes their length.
            MemorySegment model = arena.allocateFrom(JAVA_BYTE, IDENTITY_MODEL);
            Path output = dir.resolve("compiled.onnx");
            // ok requires a NULL status from CompileModel; an ok inside the lambda throws out of
            // compile, whose finally still releases the options, session options and env.
            ok(compile(arena, (api, options) -> {
                ok(OrtCompileApi.ModelCompilationOptions_SetInputModelFromBuffer.invoke(
                    OrtCompileApi.ModelCompilationOptions_SetInputModelFromBuffer(api), options, model, model.byteSize()));
                ok(OrtCompileApi.ModelCompilationOptions_SetOutputModelPath.invoke(
                    OrtCompileApi.ModelCompilationOptions_SetOutputModelPath(api), options, arena.allocateFrom(output.toString())));
            }));
            // A non-empty output file is the evidence that compilation wrote the model to the path
            // it was given.
            assertTrue(Files.size(output) > 0);
        }
    }

    @Test
    void compileApiReportsAMissingInputModel(@TempDir Path dir) {
        try (Arena arena = Arena.ofConfined()) {
            String missing = dir.resolve("missing.onnx").toString();
            // Setting a path that does not exist passes ok inside the lambda; the failure is
            // expected from CompileModel, whose status is returned here rather than passed to ok.
            MemorySegment status = compile(arena, (api, options) -> {
                ok(OrtCompileApi.ModelCompilationOptions_SetInputModelPath.invoke(
                    OrtCompileApi.ModelCompilationOptions_SetInputModelPath(api), options, arena.allocateFrom(missing)));
                ok(OrtCompileApi.ModelCompilationOptions_SetOutputModelPath.invoke(
                    OrtCompileApi.ModelCompilationOptions_SetOutputModelPath(api), options, arena.allocateFrom(dir.resolve("out.onnx").toString())));
            });
            assertNotEquals(MemorySegment.NULL, status);
            // errorMessage reads and then releases the status, so the status must not also go to
            // ok or a release; the message has to name the missing path.
            assertTrue(errorMessage(status).contains(missing));
        }
    }

    /**
     * Creates compilation options from an env and session options, lets {@code configure} set
     * them, and returns the status of CompileModel; releases what it created.
     */
    private static MemorySegment compile(Arena arena, BiConsumer<MemorySegment, MemorySegment> configure) {
        MemorySegment api = table(GET_COMPILE_API, OrtCompileApi.sizeof());
        MemorySegment env = createEnv(arena);
        MemorySegment sessionOptions = createSessionOptions(arena);
        MemorySegment out = arena.allocate(ADDRESS);
        ok(OrtCompileApi.CreateModelCompilationOptionsFromSessionOptions.invoke(
            OrtCompileApi.CreateModelCompilationOptionsFromSessionOptions(api), env, sessionOptions, out));
        MemorySegment options = out.get(ADDRESS, 0);
        // The finally releases the compilation options before the session options and env they
        // were made from, whether configure throws or CompileModel returns; the returned status is
        // left to the caller.
        try {
            configure.accept(api, options);
            return OrtCompileApi.CompileModel.invoke(OrtCompileApi.CompileModel(api), env, options);
        } finally {
            OrtCompileApi.ReleaseModelCompilationOptions.invoke(OrtCompileApi.ReleaseModelCompilationOptions(api), options);
            release(RELEASE_SESSION_OPTIONS, sessionOptions);
            release(RELEASE_ENV, env);
        }
    }

    @Test
    void modelEditorApiBuildsAModelThatASessionLoads() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment api = table(GET_MODEL_EDITOR_API, OrtModelEditorApi.sizeof());
            MemorySegment env = createEnv(arena);
            MemorySegment sessionOptions = createSessionOptions(arena);
            // This one out slot is the output parameter of every create call below, so each result
            // must be read from it before the next call overwrites it.
            MemorySegment out = arena.allocate(ADDRESS);

            // The tensor info's arguments are all pointers, so the status helper builds its
            // descriptor; it then gets element type 1 and the shape [2], given as a one-long
            // dimension array with count 1.
            ok(status(CREATE_TENSOR_TYPE_AND_SHAPE_INFO, out));
            MemorySegment tensorInfo = out.get(ADDRESS, 0);
            ok((MemorySegment) api(SET_TENSOR_ELEMENT_TYPE, FunctionDescriptor.of(ADDRESS, ADDRESS, JAVA_INT), tensorInfo, 1));
            ok((MemorySegment) api(SET_DIMENSIONS, FunctionDescriptor.of(ADDRESS, ADDRESS, ADDRESS, JAVA_LONG),
                tensorInfo, arena.allocateFrom(JAVA_LONG, 2L), 1L));
            // One type info describes both value infos X and Y; it and the tensor info are
            // released once both value infos exist, and no later call takes them.
            ok(OrtModelEditorApi.CreateTensorTypeInfo.invoke(OrtModelEditorApi.CreateTensorTypeInfo(api), tensorInfo, out));
            MemorySegment typeInfo = out.get(ADDRESS, 0);
            ok(OrtModelEditorApi.CreateValueInfo.invoke(OrtModelEditorApi.CreateValueInfo(api), arena.allocateFrom("X"), typeInfo, out));
            MemorySegment x = out.get(ADDRESS, 0);
            ok(OrtModelEditorApi.CreateValueInfo.invoke(OrtModelEditorApi.CreateValueInfo(api), arena.allocateFrom("Y"), typeInfo, out));
            MemorySegment y = out.get(ADDRESS, 0);
            release(RELEASE_TYPE_INFO, typeInfo);
            release(RELEASE_TENSOR_TYPE_AND_SHAPE_INFO, tensorInfo);

            // CreateNode takes op type Identity, an empty domain, node name identity, one input
            // name and one output name as one-element pointer arrays with count 1, and no
            // attributes (NULL, 0); the names X and Y tie the node to the graph's value infos.
            ok(OrtModelEditorApi.CreateNode.invoke(OrtModelEditorApi.CreateNode(api), arena.allocateFrom("Identity"),
                arena.allocateFrom(""), arena.allocateFrom("identity"), arena.allocateFrom(ADDRESS, arena.allocateFrom("X")), 1L,
                arena.allocateFrom(ADDRESS, arena.allocateFrom("Y")), 1L, MemorySegment.NULL, 0L, out));
            MemorySegment node = out.get(ADDRESS, 0);
            ok(OrtModelEditorApi.CreateGraph.invoke(OrtModelEditorApi.CreateGraph(api), out));
            MemorySegment graph = out.get(ADDRESS, 0);
            // The graph takes ownership of the value infos and the node, and the model of the graph.
            ok(OrtModelEditorApi.SetGraphInputs.invoke(OrtModelEditorApi.SetGraphInputs(api), graph, arena.allocateFrom(ADDRESS, x), 1L));
            ok(OrtModelEditorApi.SetGraphOutputs.invoke(OrtModelEditorApi.SetGraphOutputs(api), graph, arena.allocateFrom(ADDRESS, y), 1L));
            ok(OrtModelEditorApi.AddNodeToGraph.invoke(OrtModelEditorApi.AddNodeToGraph(api), graph, node));
            // The model gets one opset entry, domain "" at version 13, both passed as one-element
            // arrays with count 1.
            ok(OrtModelEditorApi.CreateModel.invoke(OrtModelEditorApi.CreateModel(api),
                arena.allocateFrom(ADDRESS, arena.allocateFrom("")), arena.allocateFrom(JAVA_INT, 13), 1L, out));
            MemorySegment model = out.get(ADDRESS, 0);
            ok(OrtModelEditorApi.AddGraphToModel.invoke(OrtModelEditorApi.AddGraphToModel(api), model, graph));

            // Creating a session from the edited model is the test's check that the model loads;
            // the session is released before the model it came from.
            ok(OrtModelEditorApi.CreateSessionFromModel.invoke(OrtModelEditorApi.CreateSessionFromModel(api), env, model, sessionOptions, out));
            release(RELEASE_SESSION, out.get(ADDRESS, 0));
            release(RELEASE_MODEL, model);

            // An editor session over a path that does not exist must fail with a non-NULL status
            // whose message names that path.
            String missing = "/nonexistent/editor-model.onnx";
            MemorySegment status = OrtModelEditorApi.CreateModelEditorSession.invoke(OrtModelEditorApi.CreateModelEditorSession(api),
                env, arena.allocateFrom(missing), sessionOptions, out);
            assertNotEquals(MemorySegment.NULL, status);
            assertTrue(errorMessage(status).contains(missing));
            release(RELEASE_SESSION_OPTIONS, sessionOptions);
            release(RELEASE_ENV, env);
        }
    }

    @Test
    void epApiDescribesTheCpuMemoryDevice() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment api = table(GET_EP_API, OrtEpApi.sizeof());
            MemorySegment out = arena.allocate(ADDRESS);
            // CreateCpuMemoryInfo is an OrtApi slot rather than an EP table entry, so it is called
            // by slot number with its descriptor written out; the finally releases the memory info
            // even when an assertion fails.
            ok((MemorySegment) api(CREATE_CPU_MEMORY_INFO, FunctionDescriptor.of(ADDRESS, JAVA_INT, JAVA_INT, ADDRESS), 1, 0, out));
            MemorySegment memoryInfo = out.get(ADDRESS, 0);
            try {
                MemorySegment device = OrtEpApi.MemoryInfo_GetMemoryDevice.invoke(OrtEpApi.MemoryInfo_GetMemoryDevice(api), memoryInfo);
                assertNotEquals(MemorySegment.NULL, device);
                // Both the device type and the memory type of this device are expected to read 0,
                // and the device must compare equal to itself.
                assertEquals(0, OrtEpApi.MemoryDevice_GetDeviceType.invoke(OrtEpApi.MemoryDevice_GetDeviceType(api), device));
                assertEquals(0, OrtEpApi.MemoryDevice_GetMemoryType.invoke(OrtEpApi.MemoryDevice_GetMemoryType(api), device));
                assertTrue(OrtEpApi.MemoryDevice_AreEqual.invoke(OrtEpApi.MemoryDevice_AreEqual(api), device, device));

                // A tensor over that memory info lives on the same device.
                ok((MemorySegment) api(CREATE_TENSOR_WITH_DATA_AS_ORT_VALUE,
                    FunctionDescriptor.of(ADDRESS, ADDRESS, ADDRESS, JAVA_LONG, ADDRESS, JAVA_LONG, JAVA_INT, ADDRESS),
                    memoryInfo, arena.allocateFrom(JAVA_FLOAT, 1f, 2f), 8L, arena.allocateFrom(JAVA_LONG, 2L), 1L, 1, out));
                // The tensor wraps two arena floats, 2 × 4 = 8 bytes, with shape [2] from one
                // dimension; it is released before the memory info it was created over.
                MemorySegment value = out.get(ADDRESS, 0);
                MemorySegment valueDevice = OrtEpApi.Value_GetMemoryDevice.invoke(OrtEpApi.Value_GetMemoryDevice(api), value);
                assertTrue(OrtEpApi.MemoryDevice_AreEqual.invoke(OrtEpApi.MemoryDevice_AreEqual(api), valueDevice, device));
                release(RELEASE_VALUE, value);
            } finally {
                release(RELEASE_MEMORY_INFO, memoryInfo);
            }
        }
    }
}

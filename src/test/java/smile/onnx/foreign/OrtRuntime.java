package smile.onnx.foreign;

import ai.onnxruntime.OrtEnvironment;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.util.Arrays;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * Test helper that does ONNX Runtime's own part: it loads the real library, takes OrtApi from
 * OrtGetApiBase()->GetApi(23) and calls the few OrtApi slots the tests need.
 */
final class OrtRuntime {

    static final int GET_ERROR_MESSAGE = 2;
    static final int CREATE_ENV = 3;
    static final int CREATE_SESSION_OPTIONS = 10;
    /** Follows CreateTensorAsOrtValue (48) in OrtApi 1.23; IsTensor (50) holds for what it makes. */
    static final int CREATE_TENSOR_WITH_DATA_AS_ORT_VALUE = 49;
    static final int CREATE_TENSOR_TYPE_AND_SHAPE_INFO = 57;
    static final int SET_TENSOR_ELEMENT_TYPE = 58;
    static final int SET_DIMENSIONS = 59;
    static final int CREATE_CPU_MEMORY_INFO = 69;
    static final int RELEASE_ENV = 92;
    static final int RELEASE_STATUS = 93;
    static final int RELEASE_MEMORY_INFO = 94;
    static final int RELEASE_SESSION = 95;
    /** Between ReleaseSession (95) and ReleaseRunOptions (97) in OrtApi 1.23. */
    static final int RELEASE_VALUE = 96;
    static final int RELEASE_TYPE_INFO = 98;
    static final int RELEASE_TENSOR_TYPE_AND_SHAPE_INFO = 99;
    static final int RELEASE_SESSION_OPTIONS = 100;
    /** Follows ReleaseValueInfo (285), ReleaseNode and ReleaseGraph in OrtApi 1.23. */
    static final int RELEASE_MODEL = 288;
    static final int GET_MODEL_EDITOR_API = 291;
    static final int GET_COMPILE_API = 294;
    static final int GET_EP_API = 317;

    private static final Linker LINKER = Linker.nativeLinker();
    private static final MemorySegment API = loadApi();

    private OrtRuntime() {
    }

    private static MemorySegment loadApi() {
        OrtEnvironment.getEnvironment();
        MemorySegment getApiBase = SymbolLookup.loaderLookup().find("OrtGetApiBase").orElseThrow();
        MemorySegment base = ((MemorySegment) call(getApiBase, FunctionDescriptor.of(ADDRESS))).reinterpret(16);
        MemorySegment api = (MemorySegment) call(base.get(ADDRESS, 0), FunctionDescriptor.of(ADDRESS, JAVA_INT), 23);
        return api.reinterpret(8L * (GET_EP_API + 1));
    }

    /** Calls the function at {@code funcPtr} with a descriptor of the tests' own. */
    static Object call(MemorySegment funcPtr, FunctionDescriptor descriptor, Object... args) {
        try {
            return LINKER.downcallHandle(funcPtr, descriptor).invokeWithArguments(args);
        } catch (RuntimeException | Error ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new AssertionError(ex);
        }
    }

    /** Calls OrtApi slot {@code slot}. */
    static Object api(int slot, FunctionDescriptor descriptor, Object... args) {
        return call(API.get(ADDRESS, 8L * slot), descriptor, args);
    }

    /** Calls an OrtApi slot of type {@code OrtStatus* (...)} whose arguments are all pointers. */
    static MemorySegment status(int slot, Object... args) {
        return (MemorySegment) api(slot, FunctionDescriptor.of(ADDRESS, pointers(args.length)), args);
    }

    /** Calls an OrtApi slot of type {@code void (OrtX*)}. */
    static void release(int slot, MemorySegment object) {
        api(slot, FunctionDescriptor.ofVoid(ADDRESS), object);
    }

    /** Calls an OrtApi getter of an API table, {@code const OrtXApi* (void)}, sized to {@code size}. */
    static MemorySegment table(int slot, long size) {
        return ((MemorySegment) api(slot, FunctionDescriptor.of(ADDRESS))).reinterpret(size);
    }

    /** Fails with the status's message when it is not NULL (success), releasing it. */
    static void ok(MemorySegment status) {
        if (!status.equals(MemorySegment.NULL)) {
            throw new AssertionError(errorMessage(status));
        }
    }

    /** Reads an error status's message and releases the status. */
    static String errorMessage(MemorySegment status) {
        MemorySegment message = (MemorySegment) api(GET_ERROR_MESSAGE, FunctionDescriptor.of(ADDRESS, ADDRESS), status);
        String text = message.reinterpret(Long.MAX_VALUE).getString(0);
        release(RELEASE_STATUS, status);
        return text;
    }

    /** Creates an OrtEnv at logging level ERROR. */
    static MemorySegment createEnv(Arena arena) {
        MemorySegment out = arena.allocate(ADDRESS);
        ok((MemorySegment) api(CREATE_ENV, FunctionDescriptor.of(ADDRESS, JAVA_INT, ADDRESS, ADDRESS), 3, arena.allocateFrom("test"), out));
        return out.get(ADDRESS, 0);
    }

    /** Creates an OrtSessionOptions. */
    static MemorySegment createSessionOptions(Arena arena) {
        MemorySegment out = arena.allocate(ADDRESS);
        ok(status(CREATE_SESSION_OPTIONS, out));
        return out.get(ADDRESS, 0);
    }

    private static MemoryLayout[] pointers(int count) {
        MemoryLayout[] layouts = new MemoryLayout[count];
        Arrays.fill(layouts, ADDRESS);
        return layouts;
    }
}

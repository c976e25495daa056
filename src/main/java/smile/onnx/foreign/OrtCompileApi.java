package smile.onnx.foreign;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.invoke.MethodHandle;
import java.util.function.Consumer;

import static smile.onnx.foreign.onnxruntime_c_api_h.*;

/**
 * Java view of the runtime's compile function table: a struct of fourteen function pointers. Each
 * nested class carries one entry's C signature, and the static accessor pairs read or write that
 * entry in a given struct segment.
 */
public class OrtCompileApi {

    /**
     * Every member is static and instances carry no state, so the constructor is package-private
     * and unused by the accessors.
     */
    OrtCompileApi() {
        // Should not be called directly
    }

    /**
     * The members are listed in the native table's order, and every offset below comes from
     * position, not name. With 8-byte pointers, entry i sits at 8 * i, so CompileModel, the ninth
     * entry, is at 64 and the whole struct is 14 * 8 = 112 bytes. Inserting, dropping or
     * reordering an entry shifts every later offset, and each getter would then return a different
     * function than its name says. The names given here must match the groupElement lookups
     * exactly, or select and byteOffset throw while the class initializes.
     */
    private static final GroupLayout LAYOUT = MemoryLayout.structLayout(
            C_POINTER.withName("ReleaseModelCompilationOptions"),
            C_POINTER.withName("CreateModelCompilationOptionsFromSessionOptions"),
            C_POINTER.withName("ModelCompilationOptions_SetInputModelPath"),
            C_POINTER.withName("ModelCompilationOptions_SetInputModelFromBuffer"),
            C_POINTER.withName("ModelCompilationOptions_SetOutputModelPath"),
            C_POINTER.withName("ModelCompilationOptions_SetOutputModelExternalInitializersFile"),
            C_POINTER.withName("ModelCompilationOptions_SetOutputModelBuffer"),
            C_POINTER.withName("ModelCompilationOptions_SetEpContextEmbedMode"),
            C_POINTER.withName("CompileModel"),
            C_POINTER.withName("ModelCompilationOptions_SetFlags"),
            C_POINTER.withName("ModelCompilationOptions_SetEpContextBinaryInformation"),
            C_POINTER.withName("ModelCompilationOptions_SetGraphOptimizationLevel"),
            C_POINTER.withName("ModelCompilationOptions_SetOutputModelWriteFunc"),
            C_POINTER.withName("ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc")
    ).withName("OrtCompileApi");

    /**
     * {@return The layout of this struct.}
     */
    public static final GroupLayout layout() {
        // Layouts are immutable, so returning the shared instance lets no caller change the
        // offsets.
        return LAYOUT;
    }

    /**
     * This wraps the release entry, the only one in the table with no status result, which is why
     * its descriptor is built with ofVoid and invoke returns nothing.
     */
    public static final class ReleaseModelCompilationOptions {

        private ReleaseModelCompilationOptions() {
            // Should not be called directly
        }

        /**
         * This is declared before both method handles because static fields initialize in text
         * order. If it were moved after them, the handle factories would receive a null
         * descriptor.
         */
        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.ofVoid(
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        /**
         * The upcall target is Function.apply with no receiver yet; allocate binds it to one
         * implementation per stub.
         */
        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            // The stub lives only as long as the arena, so native code must not call the returned
            // address after the arena is closed. An exception that escapes fi.apply cannot be
            // passed back to the native caller and terminates the JVM, so implementations must
            // catch their own exceptions.
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        /**
         * The handle is built once and shared. It takes the target address as its first argument,
         * so one handle serves any function pointer with this signature. Method handles are
         * immutable, so concurrent threads can use it.
         */
        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         */
        public static void invoke(MemorySegment funcPtr,MemorySegment options) {
            // invokeExact needs the static argument and result types to match the handle exactly,
            // here (MemorySegment, MemorySegment)void. Changing a parameter type, or dropping the
            // MemorySegment cast in the invoke methods that return a status, makes every call fail
            // with WrongMethodTypeException.
            try {
                // A NULL funcPtr is rejected with IllegalArgumentException before any native call.
                // Any other address is called as it is, so it must point to a function with
                // exactly this signature, or the process may crash.
                DOWNCALL_HANDLE.invokeExact(funcPtr,options);
            } catch (Error | RuntimeException t) {
                // Unchecked throwables, including the IllegalArgumentException for a NULL funcPtr,
                // reach the caller unchanged.
                throw t;
            } catch (Throwable t) {
                // invokeExact is declared to throw Throwable, but a downcall raises no checked
                // exception, so one arriving here is treated as an internal failure.
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Releases the OrtModelCompilationOptions.
             *
             * @param options A container holding compilation options for a model.
             */
            void apply(MemorySegment options);
        }
    }

    /**
     * The cast holds because every member of LAYOUT is C_POINTER. If this member were given a
     * non-address layout, the class would fail to initialize with ClassCastException.
     */
    private static final AddressLayout ReleaseModelCompilationOptions_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ReleaseModelCompilationOptions"));

    /**
     * The layout of this struct's {@code ReleaseModelCompilationOptions} field.
     */
    public static final AddressLayout ReleaseModelCompilationOptions$layout() {
        return ReleaseModelCompilationOptions_LAYOUT;
    }

    /**
     * This evaluates to 0, since release is the table's first member.
     */
    private static final long ReleaseModelCompilationOptions_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ReleaseModelCompilationOptions"));

    /**
     * The offset in bytes of this struct's {@code ReleaseModelCompilationOptions} field.
     */
    public static final long ReleaseModelCompilationOptions$offset() {
        return ReleaseModelCompilationOptions_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ReleaseModelCompilationOptions}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ReleaseModelCompilationOptions(MemorySegment struct) {
        // struct must be at least sizeof() bytes long, or this read throws
        // IndexOutOfBoundsException. A segment that wraps a raw native address can be zero-length,
        // so size it first with reinterpret. The pointer read here is what the matching nested
        // class's invoke expects as funcPtr.
        return struct.get(ReleaseModelCompilationOptions_LAYOUT, ReleaseModelCompilationOptions_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ReleaseModelCompilationOptions}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ReleaseModelCompilationOptions(MemorySegment struct, MemorySegment fieldValue) {
        // This writes only into this struct's memory. If fieldValue is an upcall stub, its arena
        // must stay open for as long as native code may call through this entry.
        struct.set(ReleaseModelCompilationOptions_LAYOUT, ReleaseModelCompilationOptions_OFFSET, fieldValue);
    }

    /**
     * Every entry here except release returns a status pointer. In the ONNX Runtime C API a NULL
     * status means success; a non-null one belongs to the caller and is released through the
     * runtime's status release function.
     */
    public static final class CreateModelCompilationOptionsFromSessionOptions {

        private CreateModelCompilationOptionsFromSessionOptions() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param env A OrtEnv instance.
         * @param sessionOptions A OrtSessionOptions instance.
         * @param output A OrtModelCompilationOptions instance
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment env,MemorySegment sessionOptions,MemorySegment output) {
            try {
                // output is the slot the runtime writes the new options handle into, so it must be
                // a writable, pointer-sized segment, and it should be read only after a NULL
                // status. A handle created this way is later handed to
                // ReleaseModelCompilationOptions.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,env,sessionOptions,output);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Create an OrtModelCompilationOptions from the given session options.
             *
             * @param env A OrtEnv instance.
             * @param sessionOptions A OrtSessionOptions instance.
             * @param output A OrtModelCompilationOptions instance
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment env,MemorySegment sessionOptions,MemorySegment output);
        }
    }

    private static final AddressLayout CreateModelCompilationOptionsFromSessionOptions_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateModelCompilationOptionsFromSessionOptions"));

    /**
     * The layout of this struct's {@code CreateModelCompilationOptionsFromSessionOptions} field.
     */
    public static final AddressLayout CreateModelCompilationOptionsFromSessionOptions$layout() {
        return CreateModelCompilationOptionsFromSessionOptions_LAYOUT;
    }

    /**
     * This is the second entry, at offset 8 with 8-byte pointers.
     */
    private static final long CreateModelCompilationOptionsFromSessionOptions_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateModelCompilationOptionsFromSessionOptions"));

    /**
     * The offset in bytes of this struct's {@code CreateModelCompilationOptionsFromSessionOptions} field.
     */
    public static final long CreateModelCompilationOptionsFromSessionOptions$offset() {
        return CreateModelCompilationOptionsFromSessionOptions_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code CreateModelCompilationOptionsFromSessionOptions}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment CreateModelCompilationOptionsFromSessionOptions(MemorySegment struct) {
        return struct.get(CreateModelCompilationOptionsFromSessionOptions_LAYOUT, CreateModelCompilationOptionsFromSessionOptions_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code CreateModelCompilationOptionsFromSessionOptions}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void CreateModelCompilationOptionsFromSessionOptions(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CreateModelCompilationOptionsFromSessionOptions_LAYOUT, CreateModelCompilationOptionsFromSessionOptions_OFFSET, fieldValue);
    }

    /**
     * This is the third entry, at offset 16 with 8-byte pointers.
     */
    public static final class ModelCompilationOptions_SetInputModelPath {

        private ModelCompilationOptions_SetInputModelPath() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param path A pointer to the model path string.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, MemorySegment path) {
            try {
                // path is an address in native memory. A Java string has to be copied out, for
                // example into an arena, before this call.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,path);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Set the path to the input ONNX model to compile if it is stored on disk.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param path A pointer to the model path string.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment path);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetInputModelPath_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetInputModelPath"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetInputModelPath} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetInputModelPath$layout() {
        return ModelCompilationOptions_SetInputModelPath_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetInputModelPath_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetInputModelPath"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetInputModelPath} field.
     */
    public static final long ModelCompilationOptions_SetInputModelPath$offset() {
        return ModelCompilationOptions_SetInputModelPath_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetInputModelPath}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetInputModelPath(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetInputModelPath_LAYOUT, ModelCompilationOptions_SetInputModelPath_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetInputModelPath}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetInputModelPath(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetInputModelPath_LAYOUT, ModelCompilationOptions_SetInputModelPath_OFFSET, fieldValue);
    }

    /**
     * This is the fourth entry, at offset 24 with 8-byte pointers. Its descriptor ends in C_LONG,
     * so invoke takes a Java long and not an int.
     */
    public static final class ModelCompilationOptions_SetInputModelFromBuffer {

        private ModelCompilationOptions_SetInputModelFromBuffer() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_LONG
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param buffer A pointer to the model bytes.
         * @param size A long.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, MemorySegment buffer, long size) {
            try {
                // size is the buffer's byte count, passed as a Java long. Nothing here compares it
                // with buffer.byteSize(), so it must not exceed the bytes that buffer actually
                // holds.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,buffer,size);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Set the bytes of the ONNX model buffer that will be compiled.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param buffer A pointer to the model bytes.
             * @param size A long.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment buffer, long size);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetInputModelFromBuffer_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetInputModelFromBuffer"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetInputModelFromBuffer} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetInputModelFromBuffer$layout() {
        return ModelCompilationOptions_SetInputModelFromBuffer_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetInputModelFromBuffer_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetInputModelFromBuffer"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetInputModelFromBuffer} field.
     */
    public static final long ModelCompilationOptions_SetInputModelFromBuffer$offset() {
        return ModelCompilationOptions_SetInputModelFromBuffer_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetInputModelFromBuffer}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetInputModelFromBuffer(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetInputModelFromBuffer_LAYOUT, ModelCompilationOptions_SetInputModelFromBuffer_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetInputModelFromBuffer}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetInputModelFromBuffer(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetInputModelFromBuffer_LAYOUT, ModelCompilationOptions_SetInputModelFromBuffer_OFFSET, fieldValue);
    }

    /**
     * This is the fifth entry, at offset 32 with 8-byte pointers.
     */
    public static final class ModelCompilationOptions_SetOutputModelPath {

        private ModelCompilationOptions_SetOutputModelPath() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param path A pointer to the output path string.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, MemorySegment path) {
            try {
                // As with the input path, path is a native address that must stay valid for at
                // least the duration of the call.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,path);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets the file path to the file where the model will be written.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param path A pointer to the output path string.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment path);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetOutputModelPath_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelPath"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetOutputModelPath} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetOutputModelPath$layout() {
        return ModelCompilationOptions_SetOutputModelPath_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetOutputModelPath_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelPath"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetOutputModelPath} field.
     */
    public static final long ModelCompilationOptions_SetOutputModelPath$offset() {
        return ModelCompilationOptions_SetOutputModelPath_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetOutputModelPath}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetOutputModelPath(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetOutputModelPath_LAYOUT, ModelCompilationOptions_SetOutputModelPath_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetOutputModelPath}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetOutputModelPath(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetOutputModelPath_LAYOUT, ModelCompilationOptions_SetOutputModelPath_OFFSET, fieldValue);
    }

    /**
     * This is the sixth entry, at offset 40 with 8-byte pointers. Its signature has the same shape
     * as SetInputModelFromBuffer: options, a pointer and a long.
     */
    public static final class ModelCompilationOptions_SetOutputModelExternalInitializersFile {

        private ModelCompilationOptions_SetOutputModelExternalInitializersFile() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_LONG
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param fileName A pointer to the file name string.
         * @param size A long.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, MemorySegment fileName, long size) {
            try {
                // fileName points to native memory holding the name, not to a Java String. The
                // long is passed to the native side without any range check.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,fileName,size);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets the file path to the file where the initializers of the
             * output model will be stored.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param fileName A pointer to the file name string.
             * @param size A long.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment fileName, long size);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetOutputModelExternalInitializersFile_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelExternalInitializersFile"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetOutputModelExternalInitializersFile} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetOutputModelExternalInitializersFile$layout() {
        return ModelCompilationOptions_SetOutputModelExternalInitializersFile_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetOutputModelExternalInitializersFile_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelExternalInitializersFile"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetOutputModelExternalInitializersFile} field.
     */
    public static final long ModelCompilationOptions_SetOutputModelExternalInitializersFile$offset() {
        return ModelCompilationOptions_SetOutputModelExternalInitializersFile_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetOutputModelExternalInitializersFile}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetOutputModelExternalInitializersFile(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetOutputModelExternalInitializersFile_LAYOUT, ModelCompilationOptions_SetOutputModelExternalInitializersFile_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetOutputModelExternalInitializersFile}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetOutputModelExternalInitializersFile(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetOutputModelExternalInitializersFile_LAYOUT, ModelCompilationOptions_SetOutputModelExternalInitializersFile_OFFSET, fieldValue);
    }

    /**
     * This is the seventh entry, at offset 48 with 8-byte pointers. All four parameters are
     * addresses, so pointer-to-pointer and pointer-to-size slots are both passed as plain
     * MemorySegments.
     */
    public static final class ModelCompilationOptions_SetOutputModelBuffer {

        private ModelCompilationOptions_SetOutputModelBuffer() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param allocator A OrtAllocator instance.
         * @param outputBuffer A pointer to the output buffer pointer.
         * @param outputSize A pointer to the output size.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options,MemorySegment allocator,MemorySegment outputBuffer,MemorySegment outputSize) {
            try {
                // outputBuffer and outputSize are slots the runtime fills when the model is
                // compiled, not when this setter runs. The bytes come from allocator and are freed
                // through that same allocator.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,allocator,outputBuffer,outputSize);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets the buffer, allocated with the given allocator, that will
             * receive the output model.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param allocator A OrtAllocator instance.
             * @param outputBuffer A pointer to the output buffer pointer.
             * @param outputSize A pointer to the output size.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment allocator,MemorySegment outputBuffer,MemorySegment outputSize);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetOutputModelBuffer_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelBuffer"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetOutputModelBuffer} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetOutputModelBuffer$layout() {
        return ModelCompilationOptions_SetOutputModelBuffer_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetOutputModelBuffer_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelBuffer"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetOutputModelBuffer} field.
     */
    public static final long ModelCompilationOptions_SetOutputModelBuffer$offset() {
        return ModelCompilationOptions_SetOutputModelBuffer_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetOutputModelBuffer}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetOutputModelBuffer(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetOutputModelBuffer_LAYOUT, ModelCompilationOptions_SetOutputModelBuffer_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetOutputModelBuffer}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetOutputModelBuffer(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetOutputModelBuffer_LAYOUT, ModelCompilationOptions_SetOutputModelBuffer_OFFSET, fieldValue);
    }

    /**
     * This is the eighth entry, at offset 56 with 8-byte pointers.
     */
    public static final class ModelCompilationOptions_SetEpContextEmbedMode {

        private ModelCompilationOptions_SetEpContextEmbedMode() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_BOOL
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param embed A boolean.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, boolean embed) {
            try {
                // embed is carried by C_BOOL as a Java boolean, so an int flag here fails the
                // exact type check.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,embed);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Enables or disables the embedding of EPContext binary data into
             * the EPContext nodes.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param embed A boolean.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options, boolean embed);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetEpContextEmbedMode_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetEpContextEmbedMode"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetEpContextEmbedMode} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetEpContextEmbedMode$layout() {
        return ModelCompilationOptions_SetEpContextEmbedMode_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetEpContextEmbedMode_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetEpContextEmbedMode"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetEpContextEmbedMode} field.
     */
    public static final long ModelCompilationOptions_SetEpContextEmbedMode$offset() {
        return ModelCompilationOptions_SetEpContextEmbedMode_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetEpContextEmbedMode}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetEpContextEmbedMode(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetEpContextEmbedMode_LAYOUT, ModelCompilationOptions_SetEpContextEmbedMode_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetEpContextEmbedMode}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetEpContextEmbedMode(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetEpContextEmbedMode_LAYOUT, ModelCompilationOptions_SetEpContextEmbedMode_OFFSET, fieldValue);
    }

    /**
     * This entry reads everything set on options beforehand. Every setter call for the same
     * options must therefore come before it, and later setter calls do not affect a compile that
     * has already run.
     */
    public static final class CompileModel {

        private CompileModel() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param env A OrtEnv instance.
         * @param options A OrtModelCompilationOptions instance.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment env,MemorySegment options) {
            try {
                // env and options must both be live handles for the whole call; passing a released
                // options handle is undefined behavior on the native side.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,env,options);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Compiles an input ONNX model using the given compilation options.
             *
             * @param env A OrtEnv instance.
             * @param options A OrtModelCompilationOptions instance.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment env,MemorySegment options);
        }
    }

    /**
     * Like every other entry layout, this select must follow the LAYOUT declaration in text order,
     * or it would run against a null field during class initialization.
     */
    private static final AddressLayout CompileModel_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("CompileModel"));

    /**
     * The layout of this struct's {@code CompileModel} field.
     */
    public static final AddressLayout CompileModel$layout() {
        return CompileModel_LAYOUT;
    }

    /**
     * This evaluates to 64 with 8-byte pointers, the ninth slot.
     */
    private static final long CompileModel_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CompileModel"));

    /**
     * The offset in bytes of this struct's {@code CompileModel} field.
     */
    public static final long CompileModel$offset() {
        return CompileModel_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code CompileModel}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment CompileModel(MemorySegment struct) {
        return struct.get(CompileModel_LAYOUT, CompileModel_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code CompileModel}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void CompileModel(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(CompileModel_LAYOUT, CompileModel_OFFSET, fieldValue);
    }

    /**
     * This is the tenth entry, at offset 72 with 8-byte pointers. Its int parameter comes from
     * C_INT, so the Java int passes with no widening.
     */
    public static final class ModelCompilationOptions_SetFlags {

        private ModelCompilationOptions_SetFlags() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_INT
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        /**
         * Like every downcall handle, this one is created when its nested class first initializes,
         * not when OrtCompileApi loads.
         */
        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param flags An unsigned int.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, int flags) {
            try {
                // flags is a C unsigned int carried in a Java int. Bit patterns above
                // Integer.MAX_VALUE arrive as negative values; for example, 0x80000000 is
                // Integer.MIN_VALUE. Read such values back with Integer.toUnsignedLong.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,flags);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets the flags to configure the compilation process.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param flags An unsigned int.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options, int flags);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetFlags_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetFlags"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetFlags} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetFlags$layout() {
        return ModelCompilationOptions_SetFlags_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetFlags_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetFlags"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetFlags} field.
     */
    public static final long ModelCompilationOptions_SetFlags$offset() {
        return ModelCompilationOptions_SetFlags_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetFlags}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetFlags(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetFlags_LAYOUT, ModelCompilationOptions_SetFlags_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetFlags}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetFlags(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetFlags_LAYOUT, ModelCompilationOptions_SetFlags_OFFSET, fieldValue);
    }

    /**
     * This is the eleventh entry, at offset 80 with 8-byte pointers.
     */
    public static final class ModelCompilationOptions_SetEpContextBinaryInformation {

        private ModelCompilationOptions_SetEpContextBinaryInformation() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param outputDirectory A pointer to the output directory string.
         * @param modelName A pointer to the model name string.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, MemorySegment outputDirectory, MemorySegment modelName) {
            try {
                // outputDirectory and modelName are addresses of native strings. They must stay
                // valid for at least the duration of the call.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,outputDirectory,modelName);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets information related to the EP context binary file.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param outputDirectory A pointer to the output directory string.
             * @param modelName A pointer to the model name string.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment outputDirectory,MemorySegment modelName);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetEpContextBinaryInformation_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetEpContextBinaryInformation"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetEpContextBinaryInformation} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetEpContextBinaryInformation$layout() {
        return ModelCompilationOptions_SetEpContextBinaryInformation_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetEpContextBinaryInformation_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetEpContextBinaryInformation"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetEpContextBinaryInformation} field.
     */
    public static final long ModelCompilationOptions_SetEpContextBinaryInformation$offset() {
        return ModelCompilationOptions_SetEpContextBinaryInformation_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetEpContextBinaryInformation}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetEpContextBinaryInformation(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetEpContextBinaryInformation_LAYOUT, ModelCompilationOptions_SetEpContextBinaryInformation_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetEpContextBinaryInformation}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetEpContextBinaryInformation(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetEpContextBinaryInformation_LAYOUT, ModelCompilationOptions_SetEpContextBinaryInformation_OFFSET, fieldValue);
    }

    /**
     * This is the twelfth entry, at offset 88 with 8-byte pointers.
     */
    public static final class ModelCompilationOptions_SetGraphOptimizationLevel {

        private ModelCompilationOptions_SetGraphOptimizationLevel() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_INT
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param level A OrtGraphOptimizationLevel value.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options,int level) {
            try {
                // level is the integer value of the runtime's graph optimization level enum,
                // passed as it is with no range check in Java.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,level);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets the graph optimization level.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param level A OrtGraphOptimizationLevel value.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,int level);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetGraphOptimizationLevel_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetGraphOptimizationLevel"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetGraphOptimizationLevel} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetGraphOptimizationLevel$layout() {
        return ModelCompilationOptions_SetGraphOptimizationLevel_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetGraphOptimizationLevel_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetGraphOptimizationLevel"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetGraphOptimizationLevel} field.
     */
    public static final long ModelCompilationOptions_SetGraphOptimizationLevel$offset() {
        return ModelCompilationOptions_SetGraphOptimizationLevel_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetGraphOptimizationLevel}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetGraphOptimizationLevel(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetGraphOptimizationLevel_LAYOUT, ModelCompilationOptions_SetGraphOptimizationLevel_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetGraphOptimizationLevel}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetGraphOptimizationLevel(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetGraphOptimizationLevel_LAYOUT, ModelCompilationOptions_SetGraphOptimizationLevel_OFFSET, fieldValue);
    }

    /**
     * This is the thirteenth entry, at offset 96 with 8-byte pointers.
     */
    public static final class ModelCompilationOptions_SetOutputModelWriteFunc {

        private ModelCompilationOptions_SetOutputModelWriteFunc() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param writeFunc A pointer to the write function.
         * @param state A pointer to the user state.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, MemorySegment writeFunc, MemorySegment state) {
            try {
                // writeFunc is a native function address. A Java writer needs its own upcall stub
                // built with the callback's descriptor. That stub's arena, and whatever state
                // points to, must stay open until CompileModel returns.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,writeFunc,state);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets a function that will be called to write the output model.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param writeFunc A pointer to the write function.
             * @param state A pointer to the user state.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment writeFunc,MemorySegment state);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetOutputModelWriteFunc_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelWriteFunc"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetOutputModelWriteFunc} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetOutputModelWriteFunc$layout() {
        return ModelCompilationOptions_SetOutputModelWriteFunc_LAYOUT;
    }

    private static final long ModelCompilationOptions_SetOutputModelWriteFunc_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelWriteFunc"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetOutputModelWriteFunc} field.
     */
    public static final long ModelCompilationOptions_SetOutputModelWriteFunc$offset() {
        return ModelCompilationOptions_SetOutputModelWriteFunc_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetOutputModelWriteFunc}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetOutputModelWriteFunc(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetOutputModelWriteFunc_LAYOUT, ModelCompilationOptions_SetOutputModelWriteFunc_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetOutputModelWriteFunc}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetOutputModelWriteFunc(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetOutputModelWriteFunc_LAYOUT, ModelCompilationOptions_SetOutputModelWriteFunc_OFFSET, fieldValue);
    }

    /**
     * This is the fourteenth and last entry.
     */
    public static final class ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc {

        private ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc() {
            // Should not be called directly
        }

        private static final FunctionDescriptor DESCRIPTOR =
            FunctionDescriptor.of(
                C_POINTER,
                C_POINTER,
                C_POINTER,
                C_POINTER
            );

        /**
         * {@return The function descriptor of the function pointer.}
         */
        public static FunctionDescriptor descriptor() {
            return DESCRIPTOR;
        }

        private static final MethodHandle UPCALL_HANDLE = upcallHandle(Function.class, "apply", DESCRIPTOR);

        /**
         * Allocates a function pointer.
         *
         * @param fi The Java implementation of the underlying function.
         * @param arena The arena used to allocate the pointer.
         * @return The function pointer.
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UPCALL_HANDLE.bindTo(fi), DESCRIPTOR, arena);
        }

        private static final MethodHandle DOWNCALL_HANDLE = Linker.nativeLinker().downcallHandle(DESCRIPTOR);

        /**
         * Invokes the function pointer.
         *
         * @param funcPtr The function pointer to be invoked.
         * @param options A OrtModelCompilationOptions instance.
         * @param getLocationFunc A pointer to the location function.
         * @param state A pointer to the user state.
         * @return A OrtStatusPtr instance.
         */
        public static MemorySegment invoke(MemorySegment funcPtr,MemorySegment options, MemorySegment getLocationFunc, MemorySegment state) {
            try {
                // As with the write function, a Java getLocationFunc needs its own upcall stub.
                // Its arena and the memory behind state must outlive every CompileModel call that
                // uses these options.
                return (MemorySegment)DOWNCALL_HANDLE.invokeExact(funcPtr,options,getLocationFunc,state);
            } catch (Error | RuntimeException t) {
                throw t;
            } catch (Throwable t) {
                throw new AssertionError("should not reach here", t);
            }
        }

        /**
         * Function pointer type.
         */
        public interface Function {

            /**
             * Sets a function that determines where the initializers of the
             * output model are stored.
             *
             * @param options A OrtModelCompilationOptions instance.
             * @param getLocationFunc A pointer to the location function.
             * @param state A pointer to the user state.
             * @return A OrtStatusPtr instance.
             */
            MemorySegment apply(MemorySegment options,MemorySegment getLocationFunc,MemorySegment state);
        }
    }

    private static final AddressLayout ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_LAYOUT = (AddressLayout)LAYOUT.select(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc"));

    /**
     * The layout of this struct's {@code ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc} field.
     */
    public static final AddressLayout ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc$layout() {
        return ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_LAYOUT;
    }

    /**
     * This is the last entry, at 13 * 8 = 104 with 8-byte pointers, and it ends at 112, which is
     * sizeof().
     */
    private static final long ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_OFFSET = LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc"));

    /**
     * The offset in bytes of this struct's {@code ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc} field.
     */
    public static final long ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc$offset() {
        return ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_OFFSET;
    }

    /**
     * Getter for the native pointer field {@code ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static MemorySegment ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc(MemorySegment struct) {
        return struct.get(ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_LAYOUT, ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_OFFSET);
    }

    /**
     * Setter for the native pointer field {@code ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc}.
     *
     * @param struct The {@link #layout()} instance pointed to by the returned {@link MemorySegment}.
     */
    public static void ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_LAYOUT, ModelCompilationOptions_SetOutputModelGetInitializerLocationFunc_OFFSET, fieldValue);
    }

    /**
     * {@return a slice of {@code this} with the specified index} That is, a
     * segment corresponding to address {@code array.segment().address() +
     * (sizeof() * index)}.
     *
     * @param array The array segment.
     * @param index A 0-based index into the given array segment.
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is sizeof() * index; for example, index 2 gives 224 with 8-byte pointers. The
        // slice runs to the end of array rather than covering one element. A negative index, or an
        // offset beyond array's size, throws IndexOutOfBoundsException.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct.
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code
     * allocator}.
     *
     * @param allocator Target allocator.
     * @return A new segment of the specified size.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // The segment gets the struct's size and alignment. Segments from an Arena start zeroed,
        // so every entry reads as NULL until it is set. Other allocators need not zero memory.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array segment with {@code elementCount} elements of size {@code layout().byteSize()}
     * using {@code allocator}.
     *
     * @param elementCount Number of array elements needs to be allocated.
     * @param allocator Target allocator.
     * @return A new MemorySegment.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // A count of zero yields an empty segment. A negative count, or one whose total size
        // overflows a long, is rejected when the sequence layout is built, before anything is
        // allocated.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} to an instance of {@code this}, and
     * returns the result.
     *
     * <p>Use of this function should be limited to cases where an instance
     * should be interpreted in terms of variable-sized layout. This method
     * make no guarantees w.r.t. memory alignment, which should instead be
     * checked by clients.
     *
     * @param addr an address describing a segment instance.
     * @param arena the arena which controls the lifetime of the size {@code this}.
     *              Length instance.
     * @param cleanup an optional cleanup action that must be executed when the
     *                returned segment becomes unreachable.
     * @return a segment with the given usage model.
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // This is the single-element case: the segment is sizeof() bytes, 112 with 8-byte
        // pointers.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} to an array of {@code this}, and within {@code elementCount} elements.
     * Returns the result.
     *
     * <p>Use of this function should be limited to cases where an instance
     * should be interpreted in terms of variable-sized layout. This method
     * make no guarantees w.r.t. memory alignment, which should instead be
     * checked by clients.
     *
     * @param addr an address describing a segment instance.
     * @param elementCount the array length.
     * @param arena the arena which controls the lifetime of the size {@code this}.
     *              Length times {@code elementCount} instance.
     * @param cleanup an optional cleanup action that must be executed when the
     *                returned segment becomes unreachable.
     * @return a segment with the given usage model and within the given element count.
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // reinterpret is a restricted method, so the JVM warns or refuses unless native access is
        // enabled for the calling module. The new size is not checked against real memory, so
        // elementCount must not exceed the native array's true length. cleanup may be null; when
        // given, it runs when arena is closed.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}

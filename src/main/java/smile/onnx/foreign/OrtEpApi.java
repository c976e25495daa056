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

/**
 * Binding for the {@code OrtEpApi} struct of function pointers.
 */
public class OrtEpApi {

    /**
     * Every member is static and works on a caller-supplied segment that holds the native struct,
     * so an instance would carry no state. The constructor is package-private and is never called
     * here.
     */
    OrtEpApi() {
        // Should not be called directly
    }

    /**
     * Field order fixes every offset in this class. Each entry is one pointer, so with 8-byte
     * pointers field k sits at byte 8*k. For example, GetSyncIdForLastWaitOnSyncStream (k = 15) is
     * at byte 120 and the whole struct is 128 bytes. Inserting, removing or reordering an entry
     * moves every later field, so the order must follow the native struct exactly. The names are
     * the keys the select and byteOffset lookups below search for. A rename here must be repeated
     * there, or class initialization fails.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        onnxruntime_c_api_h.C_POINTER.withName("CreateEpDevice"),
        onnxruntime_c_api_h.C_POINTER.withName("ReleaseEpDevice"),
        onnxruntime_c_api_h.C_POINTER.withName("EpGraphSupportInfo_AddNodesToFuse"),
        onnxruntime_c_api_h.C_POINTER.withName("EpGraphSupportInfo_AddSingleNode"),
        onnxruntime_c_api_h.C_POINTER.withName("NodeComputeContext_NodeName"),
        onnxruntime_c_api_h.C_POINTER.withName("EpDevice_AddAllocatorInfo"),
        onnxruntime_c_api_h.C_POINTER.withName("MemoryInfo_GetMemoryDevice"),
        onnxruntime_c_api_h.C_POINTER.withName("Value_GetMemoryDevice"),
        onnxruntime_c_api_h.C_POINTER.withName("MemoryDevice_AreEqual"),
        onnxruntime_c_api_h.C_POINTER.withName("MemoryDevice_GetDeviceType"),
        onnxruntime_c_api_h.C_POINTER.withName("MemoryDevice_GetMemoryType"),
        onnxruntime_c_api_h.C_POINTER.withName("MemoryDevice_GetVendorId"),
        onnxruntime_c_api_h.C_POINTER.withName("MemoryDevice_GetDeviceId"),
        onnxruntime_c_api_h.C_POINTER.withName("SyncStream_GetImpl"),
        onnxruntime_c_api_h.C_POINTER.withName("SyncStream_GetSyncId"),
        onnxruntime_c_api_h.C_POINTER.withName("GetSyncIdForLastWaitOnSyncStream")
    ).withName("OrtEpApi");

    /**
     * @return The struct layout
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    /**
     * {@snippet :
     * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
     * }
     */
    public static final class CreateEpDevice {

        /**
         * Groups the helpers for one function-pointer slot: its descriptor, a factory for upcall
         * stubs that let Java implement the slot, and invoke for calling a native implementation.
         * It is never instantiated.
         */
        private CreateEpDevice() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * The first entry is the return type (the status pointer), followed by the five parameters
         * in C order. This one descriptor builds both method handles below and fixes the exact
         * Java signature of invoke and Function.apply. Changing any one of the three without the
         * others breaks invokeExact or the upcall lookup.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            // The returned address is valid only while arena is open, and native code must not
            // call it after the arena closes. fi is bound as the receiver, so each call creates a
            // separate stub tied to that instance. An exception that escapes fi during a native
            // call cannot propagate into C; the Java runtime aborts instead, so apply must handle
            // its own failures.
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment ep_factory, MemorySegment hardware_device, MemorySegment ep_metadata, MemorySegment ep_options, MemorySegment ep_device) {
            try {
                // The handle was built without a fixed target, so its first parameter is the
                // function address, for example the value read by the getter for this field.
                // invokeExact requires the cast and the argument types to match the handle type
                // exactly, or it throws WrongMethodTypeException. ep_metadata and ep_options are
                // marked optional and may be MemorySegment.NULL. ep_device must point to
                // pointer-sized memory that the callee writes into.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, ep_factory, hardware_device, ep_metadata, ep_options, ep_device);
            } catch (Error | RuntimeException ex) {
                // Unchecked throwables pass through unchanged.
                throw ex;
            } catch (Throwable ex$) {
                // invokeExact is declared to throw Throwable, but a native call raises no checked
                // exception. Anything reaching here is wrapped in an AssertionError that keeps the
                // cause.
                throw new AssertionError("should not reach here", ex$);
            }
        }

        /**
         * Must stay below $DESC because it reads it; placed above, it would see null. The method
         * is passed by the name "apply", so renaming the interface method requires changing this
         * string too.
         */
        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", CreateEpDevice.$DESC);

        /**
         * Built once with no bound address, so this one handle serves every function pointer with
         * this signature.
         */
        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(CreateEpDevice.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
         * }
         */
        public interface Function {

            /**
             * Runs on the native thread that calls the stub. The returned segment is handed back
             * to C as the status pointer.
             */
            MemorySegment apply(MemorySegment ep_factory, MemorySegment hardware_device, MemorySegment ep_metadata, MemorySegment ep_options, MemorySegment ep_device);
        }
    }

    /**
     * Static fields initialize in textual order. This field and every other $LAYOUT-derived field
     * must stay below $LAYOUT; placed above it, they would read null during initialization.
     */
    private static final AddressLayout CreateEpDevice$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("CreateEpDevice"));

    /**
     * Layout for field:
     * {@snippet :
     * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
     * }
     */
    public static final AddressLayout CreateEpDevice$layout() {
        return CreateEpDevice$LAYOUT;
    }

    /**
     * CreateEpDevice is the first entry, so this is 0. The offset is computed once from the
     * layout, so getters and setters never repeat the path lookup.
     */
    private static final long CreateEpDevice$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("CreateEpDevice"));

    /**
     * Offset for field:
     * {@snippet :
     * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
     * }
     */
    public static final long CreateEpDevice$offset() {
        return CreateEpDevice$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
     * }
     */
    public static MemorySegment CreateEpDevice(MemorySegment struct) {
        // struct must span at least this offset plus one pointer and be pointer-aligned, or get
        // throws. The result is the raw function address, which is what invoke expects as funcPtr.
        return struct.get(CreateEpDevice$LAYOUT, CreateEpDevice$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * OrtStatus* (*CreateEpDevice)(OrtEpFactory* ep_factory,_Inout_ OrtHardwareDevice* hardware_device,_In_opt_ const OrtKeyValuePairs* ep_metadata,_In_opt_ const OrtKeyValuePairs* ep_options,_Out_ OrtEpDevice** ep_device);
     * }
     */
    public static void CreateEpDevice(MemorySegment struct, MemorySegment fieldValue) {
        // Only the address is stored. If fieldValue comes from allocate, its arena must stay open
        // for as long as native code may call through this slot.
        struct.set(CreateEpDevice$LAYOUT, CreateEpDevice$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
     * }
     */
    public static final class ReleaseEpDevice {

        /**
         * Helpers for the release slot, which takes one pointer and returns nothing.
         */
        private ReleaseEpDevice() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * ofVoid has no return slot, so invoke returns nothing and the handle's type returns void.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.ofVoid(
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            // Same lifetime rule as every stub: the arena must outlive all native calls to the
            // returned address.
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
         * }
         */
        public static void invoke(MemorySegment funcPtr, MemorySegment ptr) {
            try {
                // No cast here because the handle returns void; used as a statement, the call site
                // also returns void, which invokeExact requires.
                DOWN$MH.invokeExact(funcPtr, ptr);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", ReleaseEpDevice.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(ReleaseEpDevice.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
         * }
         */
        public interface Function {

            void apply(MemorySegment ptr);
        }
    }

    private static final AddressLayout ReleaseEpDevice$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ReleaseEpDevice"));

    /**
     * Layout for field:
     * {@snippet :
     * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
     * }
     */
    public static final AddressLayout ReleaseEpDevice$layout() {
        return ReleaseEpDevice$LAYOUT;
    }

    private static final long ReleaseEpDevice$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("ReleaseEpDevice"));

    /**
     * Offset for field:
     * {@snippet :
     * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
     * }
     */
    public static final long ReleaseEpDevice$offset() {
        return ReleaseEpDevice$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
     * }
     */
    public static MemorySegment ReleaseEpDevice(MemorySegment struct) {
        return struct.get(ReleaseEpDevice$LAYOUT, ReleaseEpDevice$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * void (*ReleaseEpDevice)(OrtEpDevice* ptr);
     * }
     */
    public static void ReleaseEpDevice(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ReleaseEpDevice$LAYOUT, ReleaseEpDevice$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
     * }
     */
    public static final class EpGraphSupportInfo_AddNodesToFuse {

        /**
         * Helpers for the slot that registers a group of nodes for fusion. The group is passed as
         * an array of node pointers plus a count.
         */
        private EpGraphSupportInfo_AddNodesToFuse() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * The third entry is the count. It is C_LONG, which is why invoke and apply take a Java
         * long in that position.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_LONG,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment graph_support_info, MemorySegment nodes, long num_nodes, MemorySegment node_fusion_options) {
            try {
                // nodes must hold num_nodes node pointers. For 3 nodes with 8-byte pointers, that
                // is 24 bytes. node_fusion_options is optional and may be MemorySegment.NULL.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, graph_support_info, nodes, num_nodes, node_fusion_options);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", EpGraphSupportInfo_AddNodesToFuse.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(EpGraphSupportInfo_AddNodesToFuse.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
         * }
         */
        public interface Function {

            /**
             * nodes arrives as a bare address. Reinterpret it with the count before reading its
             * entries.
             */
            MemorySegment apply(MemorySegment graph_support_info, MemorySegment nodes, long num_nodes, MemorySegment node_fusion_options);
        }
    }

    private static final AddressLayout EpGraphSupportInfo_AddNodesToFuse$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("EpGraphSupportInfo_AddNodesToFuse"));

    /**
     * Layout for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
     * }
     */
    public static final AddressLayout EpGraphSupportInfo_AddNodesToFuse$layout() {
        return EpGraphSupportInfo_AddNodesToFuse$LAYOUT;
    }

    private static final long EpGraphSupportInfo_AddNodesToFuse$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("EpGraphSupportInfo_AddNodesToFuse"));

    /**
     * Offset for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
     * }
     */
    public static final long EpGraphSupportInfo_AddNodesToFuse$offset() {
        return EpGraphSupportInfo_AddNodesToFuse$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
     * }
     */
    public static MemorySegment EpGraphSupportInfo_AddNodesToFuse(MemorySegment struct) {
        return struct.get(EpGraphSupportInfo_AddNodesToFuse$LAYOUT, EpGraphSupportInfo_AddNodesToFuse$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddNodesToFuse)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* const* nodes,size_t num_nodes,_In_opt_ const OrtNodeFusionOptions* node_fusion_options);
     * }
     */
    public static void EpGraphSupportInfo_AddNodesToFuse(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(EpGraphSupportInfo_AddNodesToFuse$LAYOUT, EpGraphSupportInfo_AddNodesToFuse$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
     * }
     */
    public static final class EpGraphSupportInfo_AddSingleNode {

        /**
         * Helpers for the slot that registers one node.
         */
        private EpGraphSupportInfo_AddSingleNode() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment graph_support_info, MemorySegment node) {
            try {
                // Both arguments are plain pointers; the status pointer is returned unchanged.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, graph_support_info, node);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", EpGraphSupportInfo_AddSingleNode.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(EpGraphSupportInfo_AddSingleNode.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
         * }
         */
        public interface Function {

            MemorySegment apply(MemorySegment graph_support_info, MemorySegment node);
        }
    }

    private static final AddressLayout EpGraphSupportInfo_AddSingleNode$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("EpGraphSupportInfo_AddSingleNode"));

    /**
     * Layout for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
     * }
     */
    public static final AddressLayout EpGraphSupportInfo_AddSingleNode$layout() {
        return EpGraphSupportInfo_AddSingleNode$LAYOUT;
    }

    private static final long EpGraphSupportInfo_AddSingleNode$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("EpGraphSupportInfo_AddSingleNode"));

    /**
     * Offset for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
     * }
     */
    public static final long EpGraphSupportInfo_AddSingleNode$offset() {
        return EpGraphSupportInfo_AddSingleNode$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
     * }
     */
    public static MemorySegment EpGraphSupportInfo_AddSingleNode(MemorySegment struct) {
        return struct.get(EpGraphSupportInfo_AddSingleNode$LAYOUT, EpGraphSupportInfo_AddSingleNode$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * OrtStatus* (*EpGraphSupportInfo_AddSingleNode)(OrtEpGraphSupportInfo* graph_support_info,const OrtNode* node);
     * }
     */
    public static void EpGraphSupportInfo_AddSingleNode(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(EpGraphSupportInfo_AddSingleNode$LAYOUT, EpGraphSupportInfo_AddSingleNode$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
     * }
     */
    public static final class NodeComputeContext_NodeName {

        /**
         * Helpers for the slot that returns a node's name.
         */
        private NodeComputeContext_NodeName() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment context) {
            try {
                // The name comes back as a zero-length segment, or MemorySegment.NULL, so check
                // for NULL and reinterpret it before reading a string from it.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, context);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", NodeComputeContext_NodeName.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(NodeComputeContext_NodeName.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
         * }
         */
        public interface Function {

            MemorySegment apply(MemorySegment context);
        }
    }

    private static final AddressLayout NodeComputeContext_NodeName$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("NodeComputeContext_NodeName"));

    /**
     * Layout for field:
     * {@snippet :
     * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
     * }
     */
    public static final AddressLayout NodeComputeContext_NodeName$layout() {
        return NodeComputeContext_NodeName$LAYOUT;
    }

    private static final long NodeComputeContext_NodeName$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("NodeComputeContext_NodeName"));

    /**
     * Offset for field:
     * {@snippet :
     * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
     * }
     */
    public static final long NodeComputeContext_NodeName$offset() {
        return NodeComputeContext_NodeName$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
     * }
     */
    public static MemorySegment NodeComputeContext_NodeName(MemorySegment struct) {
        return struct.get(NodeComputeContext_NodeName$LAYOUT, NodeComputeContext_NodeName$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * const char* (*NodeComputeContext_NodeName)(const OrtNodeComputeContext* context);
     * }
     */
    public static void NodeComputeContext_NodeName(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(NodeComputeContext_NodeName$LAYOUT, NodeComputeContext_NodeName$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
     * }
     */
    public static final class EpDevice_AddAllocatorInfo {

        /**
         * Helpers for the slot that attaches allocator memory info to a device.
         */
        private EpDevice_AddAllocatorInfo() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment ep_device, MemorySegment allocator_memory_info) {
            try {
                // allocator_memory_info is passed as an address; this binding neither copies nor
                // retains it.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, ep_device, allocator_memory_info);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", EpDevice_AddAllocatorInfo.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(EpDevice_AddAllocatorInfo.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
         * }
         */
        public interface Function {

            MemorySegment apply(MemorySegment ep_device, MemorySegment allocator_memory_info);
        }
    }

    private static final AddressLayout EpDevice_AddAllocatorInfo$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("EpDevice_AddAllocatorInfo"));

    /**
     * Layout for field:
     * {@snippet :
     * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
     * }
     */
    public static final AddressLayout EpDevice_AddAllocatorInfo$layout() {
        return EpDevice_AddAllocatorInfo$LAYOUT;
    }

    private static final long EpDevice_AddAllocatorInfo$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("EpDevice_AddAllocatorInfo"));

    /**
     * Offset for field:
     * {@snippet :
     * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
     * }
     */
    public static final long EpDevice_AddAllocatorInfo$offset() {
        return EpDevice_AddAllocatorInfo$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
     * }
     */
    public static MemorySegment EpDevice_AddAllocatorInfo(MemorySegment struct) {
        return struct.get(EpDevice_AddAllocatorInfo$LAYOUT, EpDevice_AddAllocatorInfo$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * OrtStatus* (*EpDevice_AddAllocatorInfo)(OrtEpDevice* ep_device,const OrtMemoryInfo* allocator_memory_info);
     * }
     */
    public static void EpDevice_AddAllocatorInfo(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(EpDevice_AddAllocatorInfo$LAYOUT, EpDevice_AddAllocatorInfo$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
     * }
     */
    public static final class MemoryInfo_GetMemoryDevice {

        /**
         * Helpers for the slot that looks up the memory device of a memory info.
         */
        private MemoryInfo_GetMemoryDevice() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment memory_info) {
            try {
                // The result is the device's address, to pass on to the MemoryDevice_ slots.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, memory_info);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", MemoryInfo_GetMemoryDevice.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(MemoryInfo_GetMemoryDevice.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
         * }
         */
        public interface Function {

            MemorySegment apply(MemorySegment memory_info);
        }
    }

    private static final AddressLayout MemoryInfo_GetMemoryDevice$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("MemoryInfo_GetMemoryDevice"));

    /**
     * Layout for field:
     * {@snippet :
     * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
     * }
     */
    public static final AddressLayout MemoryInfo_GetMemoryDevice$layout() {
        return MemoryInfo_GetMemoryDevice$LAYOUT;
    }

    private static final long MemoryInfo_GetMemoryDevice$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("MemoryInfo_GetMemoryDevice"));

    /**
     * Offset for field:
     * {@snippet :
     * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
     * }
     */
    public static final long MemoryInfo_GetMemoryDevice$offset() {
        return MemoryInfo_GetMemoryDevice$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
     * }
     */
    public static MemorySegment MemoryInfo_GetMemoryDevice(MemorySegment struct) {
        return struct.get(MemoryInfo_GetMemoryDevice$LAYOUT, MemoryInfo_GetMemoryDevice$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * const OrtMemoryDevice* (*MemoryInfo_GetMemoryDevice)(const OrtMemoryInfo* memory_info);
     * }
     */
    public static void MemoryInfo_GetMemoryDevice(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(MemoryInfo_GetMemoryDevice$LAYOUT, MemoryInfo_GetMemoryDevice$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
     * }
     */
    public static final class Value_GetMemoryDevice {

        /**
         * Helpers for the slot that looks up the memory device of a value.
         */
        private Value_GetMemoryDevice() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment value) {
            try {
                // As with MemoryInfo_GetMemoryDevice, the result is the device's address; it is
                // MemorySegment.NULL when value is not a tensor.
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, value);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", Value_GetMemoryDevice.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(Value_GetMemoryDevice.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
         * }
         */
        public interface Function {

            MemorySegment apply(MemorySegment value);
        }
    }

    private static final AddressLayout Value_GetMemoryDevice$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("Value_GetMemoryDevice"));

    /**
     * Layout for field:
     * {@snippet :
     * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
     * }
     */
    public static final AddressLayout Value_GetMemoryDevice$layout() {
        return Value_GetMemoryDevice$LAYOUT;
    }

    private static final long Value_GetMemoryDevice$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("Value_GetMemoryDevice"));

    /**
     * Offset for field:
     * {@snippet :
     * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
     * }
     */
    public static final long Value_GetMemoryDevice$offset() {
        return Value_GetMemoryDevice$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
     * }
     */
    public static MemorySegment Value_GetMemoryDevice(MemorySegment struct) {
        return struct.get(Value_GetMemoryDevice$LAYOUT, Value_GetMemoryDevice$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * const OrtMemoryDevice* (*Value_GetMemoryDevice)(const OrtValue* value);
     * }
     */
    public static void Value_GetMemoryDevice(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(Value_GetMemoryDevice$LAYOUT, Value_GetMemoryDevice$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
     * }
     */
    public static final class MemoryDevice_AreEqual {

        /**
         * Helpers for the device comparison slot. It is the only slot here that returns a C bool.
         */
        private MemoryDevice_AreEqual() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * C_BOOL maps to Java boolean. That is why invoke and apply return boolean, and why the
         * cast below must be boolean rather than int.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_BOOL,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
         * }
         */
        public static boolean invoke(MemorySegment funcPtr, MemorySegment a, MemorySegment b) {
            try {
                return (boolean) DOWN$MH.invokeExact(funcPtr, a, b);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", MemoryDevice_AreEqual.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(MemoryDevice_AreEqual.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
         * }
         */
        public interface Function {

            boolean apply(MemorySegment a, MemorySegment b);
        }
    }

    private static final AddressLayout MemoryDevice_AreEqual$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("MemoryDevice_AreEqual"));

    /**
     * Layout for field:
     * {@snippet :
     * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
     * }
     */
    public static final AddressLayout MemoryDevice_AreEqual$layout() {
        return MemoryDevice_AreEqual$LAYOUT;
    }

    private static final long MemoryDevice_AreEqual$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("MemoryDevice_AreEqual"));

    /**
     * Offset for field:
     * {@snippet :
     * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
     * }
     */
    public static final long MemoryDevice_AreEqual$offset() {
        return MemoryDevice_AreEqual$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
     * }
     */
    public static MemorySegment MemoryDevice_AreEqual(MemorySegment struct) {
        // Returns the address of the comparison function, not a comparison result. Pass it to
        // MemoryDevice_AreEqual.invoke.
        return struct.get(MemoryDevice_AreEqual$LAYOUT, MemoryDevice_AreEqual$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * bool (*MemoryDevice_AreEqual)(const OrtMemoryDevice* a,const OrtMemoryDevice* b);
     * }
     */
    public static void MemoryDevice_AreEqual(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(MemoryDevice_AreEqual$LAYOUT, MemoryDevice_AreEqual$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final class MemoryDevice_GetDeviceType {

        /**
         * Helpers for the slot that returns a device type enum.
         */
        private MemoryDevice_GetDeviceType() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * The enum return value travels as C_INT. Java sees a plain int that must be compared
         * against the enum's numeric values.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static int invoke(MemorySegment funcPtr, MemorySegment memory_device) {
            try {
                return (int) DOWN$MH.invokeExact(funcPtr, memory_device);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", MemoryDevice_GetDeviceType.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(MemoryDevice_GetDeviceType.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
         * }
         */
        public interface Function {

            int apply(MemorySegment memory_device);
        }
    }

    private static final AddressLayout MemoryDevice_GetDeviceType$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("MemoryDevice_GetDeviceType"));

    /**
     * Layout for field:
     * {@snippet :
     * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final AddressLayout MemoryDevice_GetDeviceType$layout() {
        return MemoryDevice_GetDeviceType$LAYOUT;
    }

    private static final long MemoryDevice_GetDeviceType$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("MemoryDevice_GetDeviceType"));

    /**
     * Offset for field:
     * {@snippet :
     * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final long MemoryDevice_GetDeviceType$offset() {
        return MemoryDevice_GetDeviceType$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static MemorySegment MemoryDevice_GetDeviceType(MemorySegment struct) {
        // Returns the function address, not the device type. Pass it to invoke to get the int.
        return struct.get(MemoryDevice_GetDeviceType$LAYOUT, MemoryDevice_GetDeviceType$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * OrtMemoryInfoDeviceType (*MemoryDevice_GetDeviceType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static void MemoryDevice_GetDeviceType(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(MemoryDevice_GetDeviceType$LAYOUT, MemoryDevice_GetDeviceType$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final class MemoryDevice_GetMemoryType {

        /**
         * Helpers for the slot that returns a memory type enum.
         */
        private MemoryDevice_GetMemoryType() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * As with the device type, the enum comes back as a plain int.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static int invoke(MemorySegment funcPtr, MemorySegment memory_device) {
            try {
                return (int) DOWN$MH.invokeExact(funcPtr, memory_device);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", MemoryDevice_GetMemoryType.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(MemoryDevice_GetMemoryType.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
         * }
         */
        public interface Function {

            int apply(MemorySegment memory_device);
        }
    }

    private static final AddressLayout MemoryDevice_GetMemoryType$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("MemoryDevice_GetMemoryType"));

    /**
     * Layout for field:
     * {@snippet :
     * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final AddressLayout MemoryDevice_GetMemoryType$layout() {
        return MemoryDevice_GetMemoryType$LAYOUT;
    }

    private static final long MemoryDevice_GetMemoryType$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("MemoryDevice_GetMemoryType"));

    /**
     * Offset for field:
     * {@snippet :
     * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final long MemoryDevice_GetMemoryType$offset() {
        return MemoryDevice_GetMemoryType$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static MemorySegment MemoryDevice_GetMemoryType(MemorySegment struct) {
        // Returns the function address, not the memory type.
        return struct.get(MemoryDevice_GetMemoryType$LAYOUT, MemoryDevice_GetMemoryType$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * OrtDeviceMemoryType (*MemoryDevice_GetMemoryType)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static void MemoryDevice_GetMemoryType(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(MemoryDevice_GetMemoryType$LAYOUT, MemoryDevice_GetMemoryType$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final class MemoryDevice_GetVendorId {

        /**
         * Helpers for the slot that returns an unsigned 32-bit vendor id.
         */
        private MemoryDevice_GetVendorId() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * uint32_t is carried in a signed Java int. Values of 2147483648 and above read as
         * negative; for example, 4294967295 reads as -1. Use Integer.toUnsignedLong or
         * Integer.compareUnsigned on the result.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static int invoke(MemorySegment funcPtr, MemorySegment memory_device) {
            try {
                // The cast is to int, which must match the C_INT return slot exactly.
                return (int) DOWN$MH.invokeExact(funcPtr, memory_device);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", MemoryDevice_GetVendorId.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(MemoryDevice_GetVendorId.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
         * }
         */
        public interface Function {

            int apply(MemorySegment memory_device);
        }
    }

    private static final AddressLayout MemoryDevice_GetVendorId$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("MemoryDevice_GetVendorId"));

    /**
     * Layout for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final AddressLayout MemoryDevice_GetVendorId$layout() {
        return MemoryDevice_GetVendorId$LAYOUT;
    }

    private static final long MemoryDevice_GetVendorId$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("MemoryDevice_GetVendorId"));

    /**
     * Offset for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final long MemoryDevice_GetVendorId$offset() {
        return MemoryDevice_GetVendorId$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static MemorySegment MemoryDevice_GetVendorId(MemorySegment struct) {
        return struct.get(MemoryDevice_GetVendorId$LAYOUT, MemoryDevice_GetVendorId$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetVendorId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static void MemoryDevice_GetVendorId(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(MemoryDevice_GetVendorId$LAYOUT, MemoryDevice_GetVendorId$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final class MemoryDevice_GetDeviceId {

        /**
         * Helpers for the slot that returns an unsigned 32-bit device id.
         */
        private MemoryDevice_GetDeviceId() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * Same unsigned rule as the vendor id: ids above 2147483647 come back negative in Java.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_INT,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
         * }
         */
        public static int invoke(MemorySegment funcPtr, MemorySegment memory_device) {
            try {
                return (int) DOWN$MH.invokeExact(funcPtr, memory_device);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", MemoryDevice_GetDeviceId.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(MemoryDevice_GetDeviceId.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
         * }
         */
        public interface Function {

            int apply(MemorySegment memory_device);
        }
    }

    private static final AddressLayout MemoryDevice_GetDeviceId$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("MemoryDevice_GetDeviceId"));

    /**
     * Layout for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final AddressLayout MemoryDevice_GetDeviceId$layout() {
        return MemoryDevice_GetDeviceId$LAYOUT;
    }

    private static final long MemoryDevice_GetDeviceId$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("MemoryDevice_GetDeviceId"));

    /**
     * Offset for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static final long MemoryDevice_GetDeviceId$offset() {
        return MemoryDevice_GetDeviceId$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static MemorySegment MemoryDevice_GetDeviceId(MemorySegment struct) {
        // Returns the function address, not the device id.
        return struct.get(MemoryDevice_GetDeviceId$LAYOUT, MemoryDevice_GetDeviceId$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * uint32_t (*MemoryDevice_GetDeviceId)(const OrtMemoryDevice* memory_device);
     * }
     */
    public static void MemoryDevice_GetDeviceId(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(MemoryDevice_GetDeviceId$LAYOUT, MemoryDevice_GetDeviceId$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
     * }
     */
    public static final class SyncStream_GetImpl {

        /**
         * Helpers for the slot that returns an opaque implementation pointer for a stream.
         */
        private SyncStream_GetImpl() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * The result is const void*, so Java gets only an address with no layout. Reinterpret it
         * with a known size before reading through it.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
         * }
         */
        public static MemorySegment invoke(MemorySegment funcPtr, MemorySegment stream) {
            try {
                return (MemorySegment) DOWN$MH.invokeExact(funcPtr, stream);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", SyncStream_GetImpl.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(SyncStream_GetImpl.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
         * }
         */
        public interface Function {

            MemorySegment apply(MemorySegment stream);
        }
    }

    private static final AddressLayout SyncStream_GetImpl$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("SyncStream_GetImpl"));

    /**
     * Layout for field:
     * {@snippet :
     * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
     * }
     */
    public static final AddressLayout SyncStream_GetImpl$layout() {
        return SyncStream_GetImpl$LAYOUT;
    }

    private static final long SyncStream_GetImpl$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("SyncStream_GetImpl"));

    /**
     * Offset for field:
     * {@snippet :
     * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
     * }
     */
    public static final long SyncStream_GetImpl$offset() {
        return SyncStream_GetImpl$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
     * }
     */
    public static MemorySegment SyncStream_GetImpl(MemorySegment struct) {
        return struct.get(SyncStream_GetImpl$LAYOUT, SyncStream_GetImpl$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * const void* (*SyncStream_GetImpl)(const OrtSyncStream* stream);
     * }
     */
    public static void SyncStream_GetImpl(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(SyncStream_GetImpl$LAYOUT, SyncStream_GetImpl$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
     * }
     */
    public static final class SyncStream_GetSyncId {

        /**
         * Helpers for the slot that returns a 64-bit sync id.
         */
        private SyncStream_GetSyncId() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * uint64_t is carried in a signed Java long. Ids of 2^63 and above read as negative, so
         * compare them with Long.compareUnsigned rather than < or >.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_LONG_LONG,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
         * }
         */
        public static long invoke(MemorySegment funcPtr, MemorySegment stream) {
            try {
                // The cast is to long, which must match the C_LONG_LONG return slot exactly.
                return (long) DOWN$MH.invokeExact(funcPtr, stream);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", SyncStream_GetSyncId.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(SyncStream_GetSyncId.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
         * }
         */
        public interface Function {

            long apply(MemorySegment stream);
        }
    }

    private static final AddressLayout SyncStream_GetSyncId$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("SyncStream_GetSyncId"));

    /**
     * Layout for field:
     * {@snippet :
     * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
     * }
     */
    public static final AddressLayout SyncStream_GetSyncId$layout() {
        return SyncStream_GetSyncId$LAYOUT;
    }

    private static final long SyncStream_GetSyncId$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("SyncStream_GetSyncId"));

    /**
     * Offset for field:
     * {@snippet :
     * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
     * }
     */
    public static final long SyncStream_GetSyncId$offset() {
        return SyncStream_GetSyncId$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
     * }
     */
    public static MemorySegment SyncStream_GetSyncId(MemorySegment struct) {
        // Returns the function address, not a sync id.
        return struct.get(SyncStream_GetSyncId$LAYOUT, SyncStream_GetSyncId$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * uint64_t (*SyncStream_GetSyncId)(const OrtSyncStream* stream);
     * }
     */
    public static void SyncStream_GetSyncId(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(SyncStream_GetSyncId$LAYOUT, SyncStream_GetSyncId$OFFSET, fieldValue);
    }

    /**
     * {@snippet :
     * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
     * }
     */
    public static final class GetSyncIdForLastWaitOnSyncStream {

        /**
         * Helpers for the slot that takes a producer stream and a consumer stream, in that order,
         * and returns a 64-bit id.
         */
        private GetSyncIdForLastWaitOnSyncStream() {
            // Should not be called directly
        }

        /**
         * The function descriptor of this function pointer
         */
        public static FunctionDescriptor descriptor() {
            return $DESC;
        }

        /**
         * Same unsigned 64-bit rule as SyncStream_GetSyncId. Both stream parameters are plain
         * pointers, and swapping them changes the meaning of the call.
         */
        private static final FunctionDescriptor $DESC = FunctionDescriptor.of(
            onnxruntime_c_api_h.C_LONG_LONG,
            onnxruntime_c_api_h.C_POINTER,
            onnxruntime_c_api_h.C_POINTER
        );

        /**
         * Address for:
         * {@snippet :
         * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
         * }
         */
        public static MemorySegment allocate(Function fi, Arena arena) {
            return Linker.nativeLinker().upcallStub(UP$MH.bindTo(fi), $DESC, arena);
        }

        /**
         * {@snippet :
         * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
         * }
         */
        public static long invoke(MemorySegment funcPtr, MemorySegment producer_stream, MemorySegment consumer_stream) {
            try {
                // Argument order follows the descriptor: producer first, then consumer.
                return (long) DOWN$MH.invokeExact(funcPtr, producer_stream, consumer_stream);
            } catch (Error | RuntimeException ex) {
                throw ex;
            } catch (Throwable ex$) {
                throw new AssertionError("should not reach here", ex$);
            }
        }

        private static final MethodHandle UP$MH = onnxruntime_c_api_h.upcallHandle(Function.class, "apply", GetSyncIdForLastWaitOnSyncStream.$DESC);

        private static final MethodHandle DOWN$MH = Linker.nativeLinker().downcallHandle(GetSyncIdForLastWaitOnSyncStream.$DESC);

        /**
         * Function interface for:
         * {@snippet :
         * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
         * }
         */
        public interface Function {

            long apply(MemorySegment producer_stream, MemorySegment consumer_stream);
        }
    }

    private static final AddressLayout GetSyncIdForLastWaitOnSyncStream$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("GetSyncIdForLastWaitOnSyncStream"));

    /**
     * Layout for field:
     * {@snippet :
     * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
     * }
     */
    public static final AddressLayout GetSyncIdForLastWaitOnSyncStream$layout() {
        return GetSyncIdForLastWaitOnSyncStream$LAYOUT;
    }

    private static final long GetSyncIdForLastWaitOnSyncStream$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("GetSyncIdForLastWaitOnSyncStream"));

    /**
     * Offset for field:
     * {@snippet :
     * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
     * }
     */
    public static final long GetSyncIdForLastWaitOnSyncStream$offset() {
        return GetSyncIdForLastWaitOnSyncStream$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet :
     * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
     * }
     */
    public static MemorySegment GetSyncIdForLastWaitOnSyncStream(MemorySegment struct) {
        return struct.get(GetSyncIdForLastWaitOnSyncStream$LAYOUT, GetSyncIdForLastWaitOnSyncStream$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet :
     * uint64_t (*GetSyncIdForLastWaitOnSyncStream)(const OrtSyncStream* producer_stream,const OrtSyncStream* consumer_stream);
     * }
     */
    public static void GetSyncIdForLastWaitOnSyncStream(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(GetSyncIdForLastWaitOnSyncStream$LAYOUT, GetSyncIdForLastWaitOnSyncStream$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of the given segment, based on the provided index.
     * The new segment starts at {@code index * layout().byteSize()}
     * and extends to the end of {@code array}.
     * @param array The array for which a segment is to be created.
     * @param index the layout-sized element index of the new segment.
     * @return a slice of the original segment.
     * @throws IndexOutOfBoundsException if {@code index * layout().byteSize()} is negative or greater than the size of {@code array}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The stride is one whole struct. For example, index 2 with a 128-byte struct starts at
        // byte 256, and the slice runs to the end of array rather than covering just one element.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() {
        // Derived from the layout, so it changes automatically whenever an entry is added or
        // removed.
        return layout().byteSize();
    }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // Size and alignment both come from the layout, so the result is suitable for the getters
        // and setters above.
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // For example, 4 elements give 512 bytes with 8-byte pointers. A count of 0 gives an empty
        // segment, and a negative count makes sequenceLayout throw IllegalArgumentException.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets the address of the given segment as an array of this layout
     * and attaches the provided {@linkplain Arena} to the returned segment.
     * The returned segment has size of {@code layout().byteSize()}.
     * @param addr the base address of the returned segment
     * @param arena the arena to associate with the returned segment
     * @param cleanup the cleanup action to perform when the returned segment is released.
     *                Can be {@code null}.
     * @return a segment whose address is {@code addr}, and size is {@code layout().byteSize()},
     *         associated with the provided arena
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Covers exactly one struct.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets the address of the given segment as the base address of an array
     * with given element count and element layout, attaching the provided {@linkplain Arena} to the returned segment and
     * if a cleanup action is specified, such action will be invoked when the returned segment's arena is closed.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     * @param addr the base address of the returned segment
     * @param elementCount the element count of the returned segment
     * @param arena the arena to associate with the returned segment
     * @param cleanup the cleanup action to perform when the returned segment is released.
     *                Can be {@code null}.
     * @return a segment whose address is {@code addr}, and size is {@code elementCount * layout().byteSize()},
     *         associated with the provided arena
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // reinterpret is a restricted method. Without native access enabled for the calling
        // module, the runtime warns or throws. Nothing checks that the native memory really spans
        // this size; for example, 3 elements claim 384 bytes with 8-byte pointers. cleanup runs
        // when arena closes, and addr keeps its own size and scope.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}

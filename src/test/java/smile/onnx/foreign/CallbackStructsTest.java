/*
 * Checks that each callback struct binding round-trips through native code: the slot type's
 * allocate turns a Java lambda into an upcall stub, the slot setter stores it in the struct, and
 * the slot getter reads it back for the slot type's invoke to call as a downcall. Each lambda
 * records what it receives in a list, so the assertions show that the struct arrives as self and
 * that pointers, 64-bit counts, booleans and return values cross both ways intact. Stubs and
 * strings live in a confined arena per test.
 */
package smile.onnx.foreign;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A caller implements each callback struct in Java; ONNX Runtime reads the function pointers out
 * of the struct and calls them with the struct itself as the first argument.
 */
class CallbackStructsTest {

    @Test
    void customOpCallbacksReachJava() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment name = arena.allocateFrom("MyOp");
            List<Object> seen = new ArrayList<>();
            MemorySegment op = OrtCustomOp.allocate(arena);
            OrtCustomOp.version(op, 23);
            OrtCustomOp.GetName(op, OrtCustomOp.GetName.allocate(self -> {
                seen.add(self.address());
                return name;
            }, arena));
            OrtCustomOp.GetInputType(op, OrtCustomOp.GetInputType.allocate((self, index) -> {
                seen.add(index);
                return 7;
            }, arena));
            // 3L << 32 is 12884901888, whose low 32 bits are all zero, so a count narrowed to 32
            // bits anywhere on the path would come back as 0 and fail below.
            OrtCustomOp.GetInputTypeCount(op, OrtCustomOp.GetInputTypeCount.allocate(self -> 3L << 32, arena));

            // The returned pointer is a zero-length segment, so it is reinterpreted to 5 bytes,
            // "MyOp" plus its terminating NUL, before getString reads it.
            assertEquals("MyOp", OrtCustomOp.GetName.invoke(OrtCustomOp.GetName(op), op).reinterpret(5).getString(0));
            assertEquals(7, OrtCustomOp.GetInputType.invoke(OrtCustomOp.GetInputType(op), op, 2L));
            assertEquals(3L << 32, OrtCustomOp.GetInputTypeCount.invoke(OrtCustomOp.GetInputTypeCount(op), op));
            // The list holds GetName's self address and then index 2 from GetInputType;
            // GetInputTypeCount records nothing.
            assertEquals(List.of(op.address(), 2L), seen);
        }
    }

    @Test
    void epCallbacksReachJava() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment name = arena.allocateFrom("JavaEp");
            List<Object> seen = new ArrayList<>();
            MemorySegment ep = OrtEp.allocate(arena);
            OrtEp.ort_version_supported(ep, 23);
            OrtEp.GetName(ep, OrtEp.GetName.allocate(self -> name, arena));
            // OnRunEnd records the run options' address and the boolean flag, so both a pointer
            // and a bool are checked on their way into Java.
            OrtEp.OnRunEnd(ep, OrtEp.OnRunEnd.allocate((self, runOptions, sync) -> {
                seen.add(runOptions.address());
                seen.add(sync);
                return MemorySegment.NULL;
            }, arena));

            // Any 16-byte arena block serves as the run options pointer, since the lambda only
            // records its address.
            MemorySegment runOptions = arena.allocate(16);
            // GetName's result is compared by address: the segment Java returned is the one that
            // comes back.
            assertEquals(name.address(), OrtEp.GetName.invoke(OrtEp.GetName(ep), ep).address());
            assertEquals(MemorySegment.NULL, OrtEp.OnRunEnd.invoke(OrtEp.OnRunEnd(ep), ep, runOptions, true));
            assertEquals(List.of(runOptions.address(), true), seen);
        }
    }

    @Test
    void epFactoryCallbacksReachJava() {
        try (Arena arena = Arena.ofConfined()) {
            List<Long> seen = new ArrayList<>();
            MemorySegment factory = OrtEpFactory.allocate(arena);
            OrtEpFactory.ort_version_supported(factory, 23);
            OrtEpFactory.GetVendorId(factory, OrtEpFactory.GetVendorId.allocate(self -> {
                seen.add(self.address());
                return 0x1002;
            }, arena));
            OrtEpFactory.IsStreamAware(factory, OrtEpFactory.IsStreamAware.allocate(self -> true, arena));
            // ReleaseEp has no return value; its lambda only records the address of the ep it is
            // handed.
            OrtEpFactory.ReleaseEp(factory, OrtEpFactory.ReleaseEp.allocate((self, ep) -> seen.add(ep.address()), arena));

            MemorySegment ep = arena.allocate(8);
            assertEquals(0x1002, OrtEpFactory.GetVendorId.invoke(OrtEpFactory.GetVendorId(factory), factory));
            assertTrue(OrtEpFactory.IsStreamAware.invoke(OrtEpFactory.IsStreamAware(factory), factory));
            OrtEpFactory.ReleaseEp.invoke(OrtEpFactory.ReleaseEp(factory), factory, ep);
            assertEquals(List.of(factory.address(), ep.address()), seen);
        }
    }

    @Test
    void syncStreamCallbacksReachJava() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment handle = arena.allocate(8);
            List<Long> released = new ArrayList<>();
            MemorySegment stream = OrtSyncStreamImpl.allocate(arena);
            OrtSyncStreamImpl.ort_version_supported(stream, 23);
            OrtSyncStreamImpl.GetHandle(stream, OrtSyncStreamImpl.GetHandle.allocate(self -> handle, arena));
            // Release records self's address, so after one invoke the list must hold the stream's
            // address exactly once.
            OrtSyncStreamImpl.Release(stream, OrtSyncStreamImpl.Release.allocate(self -> released.add(self.address()), arena));

            assertEquals(handle.address(), OrtSyncStreamImpl.GetHandle.invoke(OrtSyncStreamImpl.GetHandle(stream), stream).address());
            OrtSyncStreamImpl.Release.invoke(OrtSyncStreamImpl.Release(stream), stream);
            assertEquals(List.of(stream.address()), released);
        }
    }

    @Test
    void syncNotificationCallbacksReachJava() {
        try (Arena arena = Arena.ofConfined()) {
            List<Long> seen = new ArrayList<>();
            MemorySegment notification = OrtSyncNotificationImpl.allocate(arena);
            OrtSyncNotificationImpl.ort_version_supported(notification, 23);
            OrtSyncNotificationImpl.Activate(notification, OrtSyncNotificationImpl.Activate.allocate(self -> {
                seen.add(self.address());
                return MemorySegment.NULL;
            }, arena));
            OrtSyncNotificationImpl.WaitOnDevice(notification, OrtSyncNotificationImpl.WaitOnDevice.allocate((self, device) -> {
                seen.add(device.address());
                return MemorySegment.NULL;
            }, arena));

            MemorySegment device = arena.allocate(8);
            assertEquals(MemorySegment.NULL, OrtSyncNotificationImpl.Activate.invoke(OrtSyncNotificationImpl.Activate(notification), notification));
            assertEquals(MemorySegment.NULL, OrtSyncNotificationImpl.WaitOnDevice.invoke(OrtSyncNotificationImpl.WaitOnDevice(notification), notification, device));
            assertEquals(List.of(notification.address(), device.address()), seen);
        }
    }

    @Test
    void aSlotLeftNullIsRefusedNotCalled() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ep = OrtEp.allocate(arena);
            MemorySegment slot = OrtEp.GetName(ep);
            // Arena allocation zero-fills the struct, so a slot that was never set reads back as
            // address 0.
            assertEquals(0, slot.address());
            // invoke refuses a NULL function pointer with IllegalArgumentException instead of
            // calling through it.
            assertThrows(IllegalArgumentException.class, () -> OrtEp.GetName.invoke(slot, ep));
        }
    }
}

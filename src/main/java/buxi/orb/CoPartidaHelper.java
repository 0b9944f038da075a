package buxi.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class : provides functionality acting on the type
 */
public final class CoPartidaHelper {
	/**
	 * Insert the type CoPartida into an any
	 * @param any the Any into which the object reference will be inserted
	 * @param s the Object reference to be inserted into the any
	 */
	public static void insert(Any any, CoPartida s) {
		any.insert_Object(s);
	}

	/**
	 * Extract the type CoPartida from an any
	 * @param any the Any from which the object reference will be extracted
	 * @return the extracted Object reference
	 */
	public static CoPartida extract(Any any) {
		return narrow(any.extract_Object());
	}

	/**
	 * Returns the TypeCode associated with CoPartida
	 * @return a TypeCode instance
	 */
	public static TypeCode type() {
		// A new TypeCode is built on every call. Its id must match id(), the string checked in
		// narrow, and the servant's ids.
		return ORB.init().create_interface_tc("IDL:buxi/CoPartida:1.0", "CoPartida");
	}

	/**
	 * Returns the Id associated with CoPartida
	 * @return a String instance
	 */
	public static String id() {
		return "IDL:buxi/CoPartida:1.0";
	}

	/**
	 * Read the type from a stream
	 * @param in the stream to read the type from
	 * @return the read Object reference
	 */
	public static CoPartida read(InputStream in) {
		// Passing the stub class lets the ORB build a _CoPartidaStub for the incoming reference.
		return narrow(in.read_Object(_CoPartidaStub.class));
	}

	/**
	 * Write the type into a stream
	 * @param _out the Stream into which the object reference must be written
	 * @param s the Object to be written into the stream
	 */
	public static void write(OutputStream _out, CoPartida s) {
		_out.write_Object(s);
	}

	/**
	 * Narrow an object to return a reference of the type CoPartida
	 * @param obj Object reference to be narrowed
	 * @return a reference of the type CoPartida
	 * @exception BAD_PARAM is raised if the object parameter cannot be narrowed to this type
	 */
	public static CoPartida narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		} else if (obj instanceof CoPartida) {
			// Local implementations and existing stubs are returned as they are, which avoids the
			// _is_a call.
			return (CoPartida) obj;
		} else if (obj._is_a("IDL:buxi/CoPartida:1.0")) {
			// Reached only after _is_a confirms the type, which may require a call to the remote
			// object.
			_CoPartidaStub stub = new _CoPartidaStub();
			// The new stub shares obj's delegate, so both references reach the same object. obj
			// must be an ObjectImpl here.
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		} else {
			throw new BAD_PARAM("Narrow failed");
		}
	}

	/**
	 * Unchecked narrow to create/return a reference of the type CoPartida
	 * @param obj Object reference to be narrowed
	 * @return a reference of the type CoPartida
	 */
	public static CoPartida unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		} else if (obj instanceof CoPartida) {
			return (CoPartida) obj;
		} else {
			// No type check is made, so any non-null ObjectImpl is wrapped as a CoPartida stub.
			_CoPartidaStub stub = new _CoPartidaStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}
	}

}

package buxi;

import java.io.File;
import java.net.Socket;
import java.util.Properties;

import org.omg.BiDirPolicy.BidirectionalPolicyValueHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Para os testes: o servidor Buxi num processo à parte, no loopback, e um ORB de
 * cliente com o POA bidirecional, como os do Login.
 */
public class ServidorDeTeste
{
	public static ORB orb;
	public static POA poa;

	/** Inicia o servidor (console por socket na porta+2) e espera a porta da IOR. */
	public static Process inicia(File dir, int porta) throws Exception
	{
		return inicia(dir, porta, "s");
	}

	/** Inicia o servidor com o console dado e espera a porta da IOR. */
	public static Process inicia(File dir, int porta, String console) throws Exception
	{
		dir.mkdirs();
		// The child JVM reuses this test's classpath, so it finds the server classes and JacORB.
		ProcessBuilder pb = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
			"buxi.servidor.corba.ServidorCorba", console, "127.0.0.1", "" + porta);
		pb.directory(dir);
		pb.redirectErrorStream(true);
		// Appends rather than overwrites, so a restart in the same dir keeps the earlier log.
		pb.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, "saida.txt")));
		Process p = pb.start();
		// Polls every 100 ms, up to 150 tries (about 15 s). A successful connect means the IOR
		// port is listening.
		for(int i = 0; i < 150; i++) {
			try {
				new Socket("127.0.0.1", porta).close();
				return p;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		throw new Exception("O servidor não subiu.");
	}

	public static void para(Process p) throws Exception
	{
		p.destroy();
		// Waits for exit so a restart can reuse the same port and directory.
		p.waitFor();
	}

	public static void apaga(File f)
	{
		if(f.isDirectory())
			for(File g : f.listFiles())
				apaga(g);
		f.delete();
	}

	/** O ORB do cliente, criado uma vez. */
	public static synchronized void iniciaOrb() throws Exception
	{
		// Only the first call builds the ORB and POA. Every test class shares this one client ORB.
		if(orb != null)
			return;
		// These must be set before ORB.init, or another ORB implementation is loaded.
		System.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		System.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		Properties props = new Properties();
		props.put("jacorb.log.default.verbosity", "0");
		// The bidirectional initializer lets the server call back over connections the client
		// opened.
		props.put("org.omg.PortableInterceptor.ORBInitializerClass.bidir_init", "org.jacorb.orb.giop.BiDirConnectionInitializer");
		orb = ORB.init(new String[0], props);
		Any any = orb.create_any();
		BidirectionalPolicyValueHelper.insert(any, (short) 1);
		POA raiz = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa = raiz.create_POA("BiDirPOA", raiz.the_POAManager(), new Policy[] { orb.create_policy(37, any) });
		poa.the_POAManager().activate();
		// orb.run() blocks, so it gets its own thread to serve calls to objects activated in poa.
		new Thread() {
			public void run() {
				orb.run();
			}
		}.start();
	}

	/** Espera (até 5 s) uma condição. */
	public static boolean espera(java.util.concurrent.Callable<Boolean> c) throws Exception
	{
		// 100 tries of 50 ms is about 5 s. The last check after the loop catches a condition met
		// during the final sleep.
		for(int i = 0; i < 100; i++) {
			if(c.call())
				return true;
			Thread.sleep(50);
		}
		return c.call();
	}
}

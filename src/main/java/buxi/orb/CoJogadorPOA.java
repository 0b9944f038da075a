/*
 * Receives remote calls for the CoJogador CORBA interface and turns each one into a call on an
 * abstract operation that a subclass implements. The ORB hands each incoming request to _invoke
 * with the operation name and an input stream. The name is looked up in a static table to get an
 * index, and the switch then reads that operation's arguments from the stream in wire order, opens
 * a reply and calls the matching method. _this gives a typed object reference for the servant, and
 * _all_interfaces reports the one repository id it supports. The name table is filled once at
 * class load and only read afterwards.
 */
package buxi.orb;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Concrete servants extend this class and supply every method of CoJogadorOperations. This class
 * supplies only the request unmarshalling and reply creation, which is why it is declared
 * abstract.
 */
public abstract class CoJogadorPOA extends Servant
	implements InvokeHandler, CoJogadorOperations{

	/**
	 * Narrows the servant's generic object reference to a typed CoJogador through the helper. The
	 * no-argument form relies on whatever ORB and POA the servant is already associated with.
	 */
	public CoJogador _this() {
		return CoJogadorHelper.narrow(super._this_object());
	}

	/**
	 * Works like the no-argument form, but passes the given ORB so the servant can be associated
	 * with it before the reference is produced. Use it when the servant is not yet tied to an ORB.
	 */
	public CoJogador _this(ORB orb) {
		return CoJogadorHelper.narrow(super._this_object(orb));
	}

	/**
	 * Maps each operation name, exactly as the client sends it, to the case number used by the
	 * switch in _invoke. Keys are case-sensitive, and every value from 0 to 49 has a matching
	 * case. Adding an operation therefore needs both a new entry here and a new case with the same
	 * number.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static {
		// The numbers only pair a name with its case. Renumbering an entry without changing its
		// case label would send requests to the wrong operation.
		m_opsHash.put ("eventoConfirmou", new Integer(0));
		m_opsHash.put ("eventoDestruiu", new Integer(1));
		m_opsHash.put ("recebeCarta", new Integer(2));
		m_opsHash.put ("eventoRolouDefesa", new Integer(3));
		m_opsHash.put ("eventoPegouCor", new Integer(4));
		m_opsHash.put ("move", new Integer(5));
		m_opsHash.put ("eventoAssistindo", new Integer(6));
		m_opsHash.put ("eventoMensagemSistema", new Integer(7));
		m_opsHash.put ("eventoPegouAvatar", new Integer(8));
		m_opsHash.put ("eventoAtaqueFalhou", new Integer(9));
		m_opsHash.put ("eventoPartidaIniciada", new Integer(10));
		m_opsHash.put ("eventoRecebeuTerritorio", new Integer(11));
		m_opsHash.put ("eventoSaiu", new Integer(12));
		m_opsHash.put ("eventoPerdaAtaque", new Integer(13));
		m_opsHash.put ("eventoRodadaIniciada", new Integer(14));
		m_opsHash.put ("eventoTerminouDigitacao", new Integer(15));
		m_opsHash.put ("eventoTerminouRolagemDefesa", new Integer(16));
		m_opsHash.put ("eventoAdicionou", new Integer(17));
		m_opsHash.put ("eventoPing", new Integer(18));
		m_opsHash.put ("eventoRolagem", new Integer(19));
		m_opsHash.put ("eventoDesrecrutou", new Integer(20));
		m_opsHash.put ("eventoTerminouRolagemAtaque", new Integer(21));
		m_opsHash.put ("ataca", new Integer(22));
		m_opsHash.put ("eventoConquistou", new Integer(23));
		m_opsHash.put ("eventoTrocou", new Integer(24));
		m_opsHash.put ("eventoGanhouCarta", new Integer(25));
		m_opsHash.put ("eventoPerdaDefesa", new Integer(26));
		m_opsHash.put ("eventoIniciouRolagemAtaque", new Integer(27));
		m_opsHash.put ("eventoIniciouAtaque", new Integer(28));
		m_opsHash.put ("distribui", new Integer(29));
		m_opsHash.put ("eventoAtacando", new Integer(30));
		m_opsHash.put ("eventoMoveu", new Integer(31));
		m_opsHash.put ("ocupa", new Integer(32));
		m_opsHash.put ("eventoVoltou", new Integer(33));
		m_opsHash.put ("eventoFimAtaques", new Integer(34));
		m_opsHash.put ("eventoPartidaTerminada", new Integer(35));
		m_opsHash.put ("eventoRecrutou", new Integer(36));
		m_opsHash.put ("eventoCancelouAtaque", new Integer(37));
		m_opsHash.put ("eventoIniciouMovimento", new Integer(38));
		m_opsHash.put ("eventoIniciouRolagemDefesa", new Integer(39));
		m_opsHash.put ("eventoTerminouOcupacao", new Integer(40));
		m_opsHash.put ("eventoChat", new Integer(41));
		m_opsHash.put ("eventoRolouAtaque", new Integer(42));
		m_opsHash.put ("eventoDistribuindo", new Integer(43));
		m_opsHash.put ("eventoMovendo", new Integer(44));
		m_opsHash.put ("eventoFimDistribuicao", new Integer(45));
		m_opsHash.put ("eventoTerminouMovimento", new Integer(46));
		m_opsHash.put ("eventoFimMovimentos", new Integer(47));
		m_opsHash.put ("nome", new Integer(48));
		m_opsHash.put ("eventoDigitou", new Integer(49));
	}
	/**
	 * Repository id list returned by _all_interfaces. Its single entry names the CoJogador
	 * interface at version 1.0, which clients compare against when narrowing a reference.
	 */
	private String[] ids = {"IDL:buxi/CoJogador:1.0"};
	/**
	 * Dispatches one incoming request: method is the operation name, _input holds the marshalled
	 * arguments, and handler creates the reply stream. The reply stream is returned for the ORB to
	 * send back to the caller. A runtime exception thrown by the operation is not caught here and
	 * reaches the ORB.
	 */
	public OutputStream _invoke (String method, InputStream _input,
				     ResponseHandler handler) throws SystemException
	{
		// Remains null only if no case runs. Every index in the table has a case, so each
		// successful lookup leaves a reply stream here.
		OutputStream _out = null;
		// opsIndex is the hashtable value, if found
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// An unknown name raises BAD_OPERATION, a CORBA system exception that the ORB reports to
		// the client in place of a normal reply.
		if ( null == opsIndex )
			throw new BAD_OPERATION(method + " not found");

		// No default branch is needed, because the table values and the case labels cover the same
		// set, 0 through 49.
		switch ( opsIndex.intValue() ) {
			case 0: // eventoConfirmou
			{
				// Each case follows the same order: read every argument from _input, call
				// createReply, then call the operation. The arguments are fully consumed before
				// the reply is opened, and the reply exists before the operation runs, so a return
				// value can be written to it.
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoConfirmou(_arg0);
				break;
			}
			case 1: // eventoDestruiu
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				CoJogadorInfo _arg1;				_arg1=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoDestruiu(_arg0,_arg1);
				break;
			}
			case 2: // recebeCarta
			{
				// Arguments are read in the exact order and types the client wrote them. An IDL
				// long maps to a Java int read as 32 bits, so recebeCarta expects long, string,
				// long. Swapping two reads would interpret the bytes as the wrong fields.
				int _arg0;				_arg0=_input.read_long();
				java.lang.String _arg1;				_arg1=_input.read_string();
				int _arg2;				_arg2=_input.read_long();				_out = handler.createReply();
recebeCarta(_arg0,_arg1,_arg2);
				break;
			}
			case 3: // eventoRolouDefesa
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoRolouDefesa(_arg0,_arg1);
				break;
			}
			case 4: // eventoPegouCor
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoPegouCor(_arg0,_arg1);
				break;
			}
			case 5: // move
			{
				// Operations without parameters, such as move, read nothing from _input and create
				// the reply straight away.
				_out = handler.createReply();
move();
				break;
			}
			case 6: // eventoAssistindo
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoAssistindo(_arg0);
				break;
			}
			case 7: // eventoMensagemSistema
			{
				java.lang.String _arg0;				_arg0=_input.read_string();				_out = handler.createReply();
eventoMensagemSistema(_arg0);
				break;
			}
			case 8: // eventoPegouAvatar
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoPegouAvatar(_arg0,_arg1);
				break;
			}
			case 9: // eventoAtaqueFalhou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoAtaqueFalhou(_arg0,_arg1);
				break;
			}
			case 10: // eventoPartidaIniciada
			{
				_out = handler.createReply();
eventoPartidaIniciada();
				break;
			}
			case 11: // eventoRecebeuTerritorio
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoRecebeuTerritorio(_arg0,_arg1);
				break;
			}
			case 12: // eventoSaiu
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoSaiu(_arg0);
				break;
			}
			case 13: // eventoPerdaAtaque
			{
				int _arg0;				_arg0=_input.read_long();
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoPerdaAtaque(_arg0,_arg1);
				break;
			}
			case 14: // eventoRodadaIniciada
			{
				int _arg0;				_arg0=_input.read_long();				_out = handler.createReply();
eventoRodadaIniciada(_arg0);
				break;
			}
			case 15: // eventoTerminouDigitacao
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoTerminouDigitacao(_arg0);
				break;
			}
			case 16: // eventoTerminouRolagemDefesa
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				// Each sequence argument arrives as a length followed by its elements, and the
				// helper returns them as an array. For this event that means two int arrays and a
				// boolean array, followed by the final long.
				int[] _arg1;				_arg1=LongSequenceHelper.read(_input);
				int[] _arg2;				_arg2=LongSequenceHelper.read(_input);
				boolean[] _arg3;				_arg3=BooleanSequenceHelper.read(_input);
				int _arg4;				_arg4=_input.read_long();				_out = handler.createReply();
eventoTerminouRolagemDefesa(_arg0,_arg1,_arg2,_arg3,_arg4);
				break;
			}
			case 17: // eventoAdicionou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();
				int _arg2;				_arg2=_input.read_long();				_out = handler.createReply();
eventoAdicionou(_arg0,_arg1,_arg2);
				break;
			}
			case 18: // eventoPing
			{
				_out = handler.createReply();
eventoPing();
				break;
			}
			case 19: // eventoRolagem
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();
				CoJogadorInfo _arg2;				_arg2=CoJogadorInfoHelper.read(_input);
				int _arg3;				_arg3=_input.read_long();				_out = handler.createReply();
eventoRolagem(_arg0,_arg1,_arg2,_arg3);
				break;
			}
			case 20: // eventoDesrecrutou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();
				int _arg2;				_arg2=_input.read_long();				_out = handler.createReply();
eventoDesrecrutou(_arg0,_arg1,_arg2);
				break;
			}
			case 21: // eventoTerminouRolagemAtaque
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int[] _arg1;				_arg1=LongSequenceHelper.read(_input);
				int[] _arg2;				_arg2=LongSequenceHelper.read(_input);
				boolean[] _arg3;				_arg3=BooleanSequenceHelper.read(_input);
				int _arg4;				_arg4=_input.read_long();				_out = handler.createReply();
eventoTerminouRolagemAtaque(_arg0,_arg1,_arg2,_arg3,_arg4);
				break;
			}
			case 22: // ataca
			{
				_out = handler.createReply();
ataca();
				break;
			}
			case 23: // eventoConquistou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoConquistou(_arg0,_arg1);
				break;
			}
			case 24: // eventoTrocou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoTrocou(_arg0,_arg1);
				break;
			}
			case 25: // eventoGanhouCarta
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoGanhouCarta(_arg0);
				break;
			}
			case 26: // eventoPerdaDefesa
			{
				int _arg0;				_arg0=_input.read_long();
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoPerdaDefesa(_arg0,_arg1);
				break;
			}
			case 27: // eventoIniciouRolagemAtaque
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoIniciouRolagemAtaque(_arg0,_arg1);
				break;
			}
			case 28: // eventoIniciouAtaque
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoIniciouAtaque(_arg0,_arg1);
				break;
			}
			case 29: // distribui
			{
				_out = handler.createReply();
distribui();
				break;
			}
			case 30: // eventoAtacando
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoAtacando(_arg0);
				break;
			}
			case 31: // eventoMoveu
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();
				int _arg2;				_arg2=_input.read_long();
				int _arg3;				_arg3=_input.read_long();				_out = handler.createReply();
eventoMoveu(_arg0,_arg1,_arg2,_arg3);
				break;
			}
			case 32: // ocupa
			{
				_out = handler.createReply();
ocupa();
				break;
			}
			case 33: // eventoVoltou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoVoltou(_arg0);
				break;
			}
			case 34: // eventoFimAtaques
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoFimAtaques(_arg0);
				break;
			}
			case 35: // eventoPartidaTerminada
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				// StringSequenceHelper turns the incoming string sequence into a String array
				// whose length comes from the stream. An empty sequence yields an empty array, not
				// null.
				String[] _arg1;				_arg1=StringSequenceHelper.read(_input);				_out = handler.createReply();
eventoPartidaTerminada(_arg0,_arg1);
				break;
			}
			case 36: // eventoRecrutou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();
				int _arg2;				_arg2=_input.read_long();				_out = handler.createReply();
eventoRecrutou(_arg0,_arg1,_arg2);
				break;
			}
			case 37: // eventoCancelouAtaque
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoCancelouAtaque(_arg0);
				break;
			}
			case 38: // eventoIniciouMovimento
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoIniciouMovimento(_arg0,_arg1);
				break;
			}
			case 39: // eventoIniciouRolagemDefesa
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoIniciouRolagemDefesa(_arg0,_arg1);
				break;
			}
			case 40: // eventoTerminouOcupacao
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoTerminouOcupacao(_arg0,_arg1);
				break;
			}
			case 41: // eventoChat
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				java.lang.String _arg1;				_arg1=_input.read_string();				_out = handler.createReply();
eventoChat(_arg0,_arg1);
				break;
			}
			case 42: // eventoRolouAtaque
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoRolouAtaque(_arg0,_arg1);
				break;
			}
			case 43: // eventoDistribuindo
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();
				int _arg2;				_arg2=_input.read_long();				_out = handler.createReply();
eventoDistribuindo(_arg0,_arg1,_arg2);
				break;
			}
			case 44: // eventoMovendo
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoMovendo(_arg0);
				break;
			}
			case 45: // eventoFimDistribuicao
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoFimDistribuicao(_arg0);
				break;
			}
			case 46: // eventoTerminouMovimento
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);
				int _arg1;				_arg1=_input.read_long();				_out = handler.createReply();
eventoTerminouMovimento(_arg0,_arg1);
				break;
			}
			case 47: // eventoFimMovimentos
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoFimMovimentos(_arg0);
				break;
			}
			case 48: // nome
			{
				_out = handler.createReply();
// nome is the only operation here whose result travels back: its String return value is written
// into the reply after createReply. Every other case leaves the reply with no body.
_out.write_string ( nome() );
				break;
			}
			case 49: // eventoDigitou
			{
				CoJogadorInfo _arg0;				_arg0=CoJogadorInfoHelper.read(_input);				_out = handler.createReply();
eventoDigitou(_arg0);
				break;
			}
		}
		// Returns the reply stream created by whichever case ran.
		return _out;
	}

	/**
	 * Ignores both the POA and the object id, so every object this servant serves reports the same
	 * single interface id from ids.
	 */
	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{
		return ids;
	}

}

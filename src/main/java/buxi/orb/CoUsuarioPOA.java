/*
 * Server-side base for CoUsuario. A subclass implements CoUsuarioOperations, and this class turns
 * each incoming request into a call on it. _invoke looks the operation name up in the static
 * _methods table and decodes the arguments from the request stream in signature order with the
 * matching helpers. It then creates the reply and calls the method. Only id writes a result into
 * the reply. _this and _all_interfaces expose the servant under the single repository ID held in
 * ids.
 */
package buxi.orb;

public abstract class CoUsuarioPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, buxi.orb.CoUsuarioOperations
{

  /**
   * Maps each operation name to a case index in _invoke. The numbers do not follow the interface
   * order, but each name must map to the case that decodes its own arguments; for example, ping is
   * 13 and case 13 calls ping().
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once when the class loads, so the table is full before any request is dispatched. The map
   * is raw, which is why _invoke casts each lookup back to Integer.
   */
  static
  {
    _methods.put ("eventoJogoRemovido", new java.lang.Integer (0));
    _methods.put ("eventoUsuarioAssistiu", new java.lang.Integer (1));
    _methods.put ("eventoUsuarioDeslogou", new java.lang.Integer (2));
    _methods.put ("eventoUsuarioEntrou", new java.lang.Integer (3));
    _methods.put ("eventoMensagemPrivada", new java.lang.Integer (4));
    _methods.put ("eventoUsuarioAbandonou", new java.lang.Integer (5));
    _methods.put ("eventoJogadorDestruido", new java.lang.Integer (6));
    _methods.put ("eventoJogadorDistribuindo", new java.lang.Integer (7));
    _methods.put ("eventoTerminouDigitacao", new java.lang.Integer (8));
    _methods.put ("eventoMensagemSistema", new java.lang.Integer (9));
    _methods.put ("eventoChat", new java.lang.Integer (10));
    _methods.put ("eventoJogoIniciado", new java.lang.Integer (11));
    _methods.put ("eventoPing", new java.lang.Integer (12));
    _methods.put ("ping", new java.lang.Integer (13));
    _methods.put ("eventoJogadorMovendo", new java.lang.Integer (14));
    _methods.put ("id", new java.lang.Integer (15));
    _methods.put ("eventoUsuarioVoltou", new java.lang.Integer (16));
    _methods.put ("eventoUsuarioCaiu", new java.lang.Integer (17));
    _methods.put ("eventoDigitou", new java.lang.Integer (18));
    _methods.put ("eventoUsuarioSaiu", new java.lang.Integer (19));
    _methods.put ("eventoUsuarioLogou", new java.lang.Integer (20));
    _methods.put ("eventoJogoTerminado", new java.lang.Integer (21));
    _methods.put ("eventoJogadorAtacando", new java.lang.Integer (22));
    _methods.put ("eventoMensagemMural", new java.lang.Integer (23));
    _methods.put ("eventoJogoCriado", new java.lang.Integer (24));
  }

  /**
   * The only repository ID this servant reports; it equals CoUsuarioHelper.id().
   */
  private String[] ids = { "IDL:buxi/CoUsuario:1.0" };

  // Servant
  public buxi.orb.CoUsuario _this()
  {
    // Gets the object reference for this servant and narrows it through CoUsuarioHelper, which
    // throws BAD_PARAM if the reference does not report the CoUsuario ID.
    return buxi.orb.CoUsuarioHelper.narrow(super._this_object());
  }

  // Servant
  public buxi.orb.CoUsuario _this(org.omg.CORBA.ORB orb)
  {
    // Same as _this() but obtains the reference through the given ORB.
    return buxi.orb.CoUsuarioHelper.narrow (super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;

    // An unknown name gives null here and ends in BAD_OPERATION before any argument is read.
    java.lang.Integer opsIndex = (java.lang.Integer)_methods.get (method);
    if (opsIndex == null)
      throw new org.omg.CORBA.BAD_OPERATION (method + " not found");

    // The index picks the case that reads exactly that operation's arguments. A mismatch between
    // table and case would decode the wrong types: mapping eventoChat to case 9, for example,
    // would read only the CoUsuarioInfo's leading id string as the system message text.
    switch (opsIndex.intValue ())
    {
      case 0:	// buxi/CoUsuario/eventoJogoRemovido
      {
                    // Each case follows one pattern: read every argument from _input, create the
                    // reply, then call the operation. Here the single argument is the game number
                    // as a long.
                    int _arg0 = _input.read_long();

                    // Void operations leave this reply stream without a body.
                    _out = handler.createReply();

                    eventoJogoRemovido (_arg0);
                    break;  
      }
      case 1:	// buxi/CoUsuario/eventoUsuarioAssistiu
      {
                  	// The long game number sits after the complete CoUsuarioInfo encoding, so the
                  	// struct's string and fourteen longs must be read first.
                  	buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);
              	int _arg1 = _input.read_long();

                  	_out = handler.createReply();

                  	eventoUsuarioAssistiu (_arg0, _arg1);
                    break;  
      }
      case 2:	// buxi/CoUsuario/eventoUsuarioDeslogou
      {
                 	 buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);

                 	 _out = handler.createReply();

                 	 eventoUsuarioDeslogou (_arg0);
                    break;  
      }
      case 3:	// buxi/CoUsuario/eventoUsuarioEntrou
      {
                   	buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);
              	int _arg1 = _input.read_long();

                   	_out = handler.createReply();

                   	eventoUsuarioEntrou (_arg0, _arg1);
                    break;  
      }
      case 4:	// buxi/CoUsuario/eventoMensagemPrivada
      {
                     // Three arguments in signature order: the sender's CoUsuarioInfo, then the
                     // recipient list as a string sequence, then the text.
                     buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);
                     String _arg1[] = StringSequenceHelper.read(_input);
                     String _arg2 = _input.read_string();

                     _out = handler.createReply();

                     eventoMensagemPrivada (_arg0, _arg1, _arg2);
                    break;  
      }
      case 5:	// buxi/CoUsuario/eventoUsuarioAbandonou
      {
                     buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);
                     int _arg1 = _input.read_long();

                     _out = handler.createReply();

                     eventoUsuarioAbandonou (_arg0, _arg1);
                    break;  
      }
      case 6:	// buxi/CoUsuario/eventoJogadorDestruido
      {
                     // Player events carry the player as a plain string, not a CoUsuarioInfo,
                     // followed by the game number.
                     String _arg0 = _input.read_string();
                     int _arg1 = _input.read_long();

                     _out = handler.createReply();

                     eventoJogadorDestruido (_arg0, _arg1);
                    break;  
      }
      case 7:	// buxi/CoUsuario/eventoJogadorDistribuindo
      {
                       String _arg0 = _input.read_string();
                       int _arg1 = _input.read_long();

                       _out = handler.createReply();

                       eventoJogadorDistribuindo (_arg0, _arg1);
                    break;  
      }
      case 8:	// buxi/CoUsuario/eventoTerminouDigitacao
      {
                       buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);

                       _out = handler.createReply();

                       eventoTerminouDigitacao (_arg0);
                    break;  
      }
      case 9:	// buxi/CoUsuario/eventoMensagemSistema
      {
                       // The system message is a single string with no user info in front of it.
                       String _arg0 = _input.read_string();

                       _out = handler.createReply();

                       eventoMensagemSistema (_arg0);
                    break;  
      }
      case 10:	// buxi/CoUsuario/eventoChat
      {
                    // The chat text comes after the full user struct.
                    buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);
                    String _arg1 = _input.read_string();

                    _out = handler.createReply();

                    eventoChat (_arg0, _arg1);
                    break;  
      }
      case 11:	// buxi/CoUsuario/eventoJogoIniciado
      {
                      // CoJogoInfo is decoded by its own helper, which holds its layout.
                      buxi.orb.CoJogoInfo _arg0 = buxi.orb.CoJogoInfoHelper.read(_input);

                      _out = handler.createReply();

                      eventoJogoIniciado (_arg0);
                    break;  
      }
      case 12:	// buxi/CoUsuario/eventoPing
      {
                      // ping and eventoPing take no arguments, so nothing is read from _input.
                      _out = handler.createReply();

                      eventoPing ();
                    break;  
      }
      case 13:	// buxi/CoUsuario/ping
      {
                      _out = handler.createReply();

                      ping ();
                    break;  
      }
      case 14:	// buxi/CoUsuario/eventoJogadorMovendo
      {
                       String _arg0 = _input.read_string();
                       int _arg1 = _input.read_long();

                       _out = handler.createReply();

                       eventoJogadorMovendo (_arg0, _arg1);
                    break;  
      }
      case 15:	// buxi/CoUsuario/id
      {
                      _out = handler.createReply();

                      // The only case with a reply body: the string returned by id() is written
                      // after the reply header, and the caller reads it as the result.
                      _out.write_string (id ());
                    break;
      }  
      case 16:	// buxi/CoUsuario/eventoUsuarioVoltou
      {
                     buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);
                     int _arg1 = _input.read_long();

                     _out = handler.createReply();

                     eventoUsuarioVoltou (_arg0, _arg1);
                    break;  
      }
      case 17:	// buxi/CoUsuario/eventoUsuarioCaiu
      {
                     buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);

                     _out = handler.createReply();

                     eventoUsuarioCaiu (_arg0);
                    break;  
      }
      case 18:	// buxi/CoUsuario/eventoDigitou
      {
                     buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);

                     _out = handler.createReply();

                     eventoDigitou (_arg0);
                    break;  
      }
      case 19:	// buxi/CoUsuario/eventoUsuarioSaiu
      {
                     buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);
                     int _arg1 = _input.read_long();

                     _out = handler.createReply();

                     eventoUsuarioSaiu (_arg0, _arg1);
                    break;  
      }
      case 20:	// buxi/CoUsuario/eventoUsuarioLogou
      {
                     buxi.orb.CoUsuarioInfo _arg0 = buxi.orb.CoUsuarioInfoHelper.read(_input);

                     _out = handler.createReply();

                     eventoUsuarioLogou (_arg0);
                    break;  
      }
      case 21:	// buxi/CoUsuario/eventoJogoTerminado
      {
                      // Five arguments in signature order: the game info, the player array, and
                      // then three longs.
                      buxi.orb.CoJogoInfo _arg0 = buxi.orb.CoJogoInfoHelper.read(_input);
                      buxi.orb.CoJogadorInfo _arg1[] = buxi.orb.JogadorInfoSequenceHelper.read(_input);
                      int _arg2 = _input.read_long();
                      int _arg3 = _input.read_long();
                      int _arg4 = _input.read_long();

                      _out = handler.createReply();

                      eventoJogoTerminado (_arg0, _arg1, _arg2, _arg3, _arg4);
                    break;  
      }
      case 22:	// buxi/CoUsuario/eventoJogadorAtacando
      {
                       String _arg0 = _input.read_string();
                       int _arg1 = _input.read_long();

                       _out = handler.createReply();

                       eventoJogadorAtacando (_arg0, _arg1);
                    break;  
      }
      case 23:	// buxi/CoUsuario/eventoMensagemMural
      {
                       // The mural message is decoded by CoMensagemMuralHelper in one step.
                       buxi.orb.CoMensagemMural _arg0 = buxi.orb.CoMensagemMuralHelper.read(_input);

                       _out = handler.createReply();

                       eventoMensagemMural (_arg0);
                    break;  
      }
      case 24:	// buxi/CoUsuario/eventoJogoCriado
      {
                      buxi.orb.CoJogoInfo _arg0 = buxi.orb.CoJogoInfoHelper.read(_input);

                      _out = handler.createReply();

                      eventoJogoCriado (_arg0);
                    break;  
      }

      default:
        break;
    } // switch

    // The reply stream handed back here is what the ORB returns to the caller.
    return _out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    // Returns this servant's ids array itself and ignores both poa and obj_id.
    return ids;
  }

} // class CoUsuarioPOA

/*
 * Client window for a turn-based territory game. It builds a Swing layout of map, chat, player
 * info, cards, command buttons and an army-step selector, and turns clicks and button presses into
 * command objects. A caller of ataca, distribui, move or ocupa sets Status and esperandoComando
 * under _lock, installs the matching click handlers in CmdClique and CmdClique2, and blocks until
 * a Swing listener fills the command object, sets CmdOk and notifies. The evento methods update
 * map markings, panels and sounds as the match runs, and keep per-attack state (TerrAtacado,
 * EvTerrAtacado, Fontes, Recrutas) that later handlers read. carregaEstado replays an EstadoMapa
 * snapshot through those same evento methods, and leMapa sets the pane sizes that abre's pack then
 * applies.
 */
package buxi.cliente;

import buxi.comum.CmdAtaca;
import buxi.comum.CmdDistr;
import buxi.comum.CmdMove;
import buxi.comum.CmdOcupa;
import buxi.comum.Comando;
import buxi.comum.EstadoMapa;
import buxi.comum.IInformante;
import buxi.comum.JogadorInfo;
import buxi.util.AAJRadioButton;
import buxi.util.Chat;
import buxi.util.IChatListener;
import buxi.util.Util;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;

/**
 * receiveChatMessage, typed and stoppedTyping pass chat activity on to the IInformante, apart from
 * the local backslash commands.
 */
public class Gui implements IChatListener {
    /**
     * Each command object is created once in the constructor and handed back by ataca, distribui,
     * ocupa or move. Every handler calls limpa on it before setting the new choice, so the
     * returned object carries the latest input.
     */
    protected CmdDistr CmdD;
    protected CmdAtaca CmdA;
    protected CmdOcupa CmdO;
    protected CmdMove CmdM;
    MapPane Mapa;

    JFrame JF;

    /**
     * Source territories of the current attack or move, added by eventoRecrutou and eventoMoveu,
     * so one territory can appear more than once. The end, cancel and failure events walk this
     * list to unmark the sources and then clear it.
     */
    List<Integer> Fontes;

    /**
     * Phase of the pending wait, one of the codes below. Click handlers act only when it equals
     * their own phase; the stop buttons check only esperandoComando.
     */
    int Status;

    /**
     * CmdOk is the handoff flag: a handler sets it after filling a command, and the waiting method
     * clears it before returning. esperandoComando is true from the start of a wait until the
     * first accepted input, so further clicks are dropped until the next wait begins.
     */
    boolean CmdOk;
    boolean esperandoComando;


    /**
     * cliqueEm runs whatever this points at. The waiting methods swap it, and eventoDistribuindo
     * resets it when another player is distributing.
     */
    ComandoClique CmdClique;
    ComandoClique CmdCliqueNada;

    ComandoClique CmdCliqueAta;
    ComandoClique CmdCliqueMov;
    ComandoClique CmdCliqueDis;
    ComandoClique CmdCliqueOc;

    /**
     * clique2Em runs whatever this points at. In distribution and occupation its handlers send the
     * negative count, taking armies back.
     */
    ComandoClique CmdClique2;
    ComandoClique CmdClique2Nada;
    ComandoClique CmdClique2Dis;
    ComandoClique CmdClique2Oc;

    /**
     * TerrAtacado is the attack target, set by the attack click and by eventoIniciouAtaque. It
     * stays set through occupation so that a click on the conquered territory ends it; -1 means
     * none. Destino is the move destination fixed by the first own-territory click in move mode.
     */
    int TerrAtacado = -1;
    int Destino = -1;

    /**
     * Phase codes stored in Status. Only equality with Status is ever tested, so the values just
     * need to differ.
     */
    static int ATACANDO = 1;
    static int OCUPANDO = 5;
    static int MOVENDO = 2;
    static int DISTRIBUINDO = 3;
    static int NENHUM = 4;

    ChatPane PChat;
    CommandsPane PCom;
    InfoPane PInfo;
    CardsPane PCards;
    StatusPane PStatus;
    JPanel PEx;

    JSplitPane sp1, sp2, sp3, sp4, sp5;


    /**
     * Cap on attacking armies and, through maxDef, on defenders. Each cap plus one also sizes
     * RecrutasStr and DefensoresStr, giving 4 entries.
     */
    public int maxAta() {
        return 3;
    }

    public int maxDef() {
        return 3;
    }

    /**
     * One entry per recruited army, holding its source territory. Recruiting 2 from territory 7
     * and 1 from 9 gives [7, 7, 9]. The two String arrays are the name lists handed to PCom.
     */
    List<Integer> Recrutas;
    String[] RecrutasStr;
    String[] DefensoresStr;

    /**
     * _cartas is sized to the card limit, and that limit and the trade size are also given to
     * CardsPane. _exClique is the army step per click chosen by the radio buttons: 1, 5 or 10.
     */
    Card[] _cartas;
    int _numMaxCartas = 5;
    int _numTroca = 3;
    int _exClique = 1;

    /**
     * Monitor for the command handoff. Status, CmdOk, esperandoComando and the command objects are
     * changed under it by both the waiting methods and the Swing listeners.
     */
    Object _lock = new Object();
    String _nome;
    int _cor;

    /**
     * Supplies this player's color and name, the player list, spectator count, winner and rule
     * checks, and receives outgoing chat and typing notices.
     */
    IInformante _informante;

    /**
     * Packs before showing so that the preferred sizes set in leMapa take effect, then puts focus
     * in the chat.
     */
    public void abre() {
        JF.pack();
        JF.setVisible(true);
        PChat.foca();
    }
    
    public void fecha() {
        JF.setVisible(false);
    }

    /**
     * All handlers are built first so that the panes created further down can receive the button
     * listeners. The window stays hidden until abre.
     */
    public Gui(IInformante cmd) {
        _cor = cmd.cor();
        _nome = cmd.nome();
        _informante = cmd;
        CmdD = new CmdDistr();
        CmdA = new CmdAtaca();
        CmdO = new CmdOcupa();
        CmdM = new CmdMove();
        Status = NENHUM;
        CmdOk = false;
        esperandoComando = false;
        Recrutas = new ArrayList<Integer>();
        RecrutasStr = new String[maxAta() + 1];
        DefensoresStr = new String[maxDef() + 1];
        _cartas = new Card[_numMaxCartas];
        // Starting handler, and the one used outside one's own phase: it only logs and plays the
        // error sound.
        CmdClique = CmdCliqueNada = new ComandoClique() {
            public void comando(int t) {
                Util.debln("Não é sua vez!");
                Frescuras.toca(Frescuras.SOM_ERRO);
            };
        };

        // Attack click. An enemy territory becomes the target, a second click on the current
        // target cancels it, and an own territory is added as a source with maxAta as the count.
        // Any of these ends the wait; outside ATACANDO the click is dropped and the wait goes on.
        CmdCliqueAta = new ComandoClique() {

            public void comando(int t) {
                Util.debln("Atacando...");
                Util.debln("... " + TerrAtacado + " " + t);
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("... comando sem efeito.");
                        return;
                    }
                    if (Status == ATACANDO) {
                        CmdA.limpa();
                        if (Mapa.dono(t) != _cor) {
                            // With TerrAtacado 12, clicking 12 clears the target and sends
                            // cancela, while clicking enemy territory 15 retargets the attack to
                            // 15.
                            if (TerrAtacado == t) {
                                TerrAtacado = -1;
                                CmdA.cancela();
                            } else {
                                TerrAtacado = t;
                                CmdA.ataca(t);
                            }
                        } else {
                            CmdA.adiciona(maxAta(), t);
                        }
                        CmdOk = true;
                        esperandoComando = false;
                        _lock.notify();
                        Util.debln("cmdata");
                    }
                }
            }
        };


        // Distribution click. Only a territory of this player's color adds _exClique; a click
        // elsewhere leaves esperandoComando true, so the wait continues.
        CmdCliqueDis = new ComandoClique() {
            public void comando(int t) {
                Util.debln("Distribuindo..." + Mapa.dono(t) + " " + _cor);
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("... comando sem efeito.");
                        return;
                    }
                    if (Status == DISTRIBUINDO) {
                        CmdD.limpa();
                        if (Mapa.dono(t) == _cor) {
                            CmdD.adiciona(_exClique, t);
                            CmdOk = true;
                            esperandoComando = false;
                            _lock.notify();
                            Util.debln("cmddis");
                        }
                    }
                }
            }
        };

        // Occupation click. The conquered territory (TerrAtacado) ends the occupation; any other
        // territory sends move with 1 for that territory. No ownership check is made here.
        CmdCliqueOc = new ComandoClique() {
            public void comando(int t) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdoc sem efeito.");
                        return;
                    }
                    if (Status == OCUPANDO) {
                        CmdO.limpa();
                        if (TerrAtacado == t) {
                            CmdO.finaliza();
                        } else {
                            CmdO.move(1, t);
                        }
                        CmdOk = true;
                        esperandoComando = false;
                        _lock.notify();
                        Util.debln("cmdoc");
                    }

                }

            }
        };

        // Move click, own territories only. The first click fixes Destino, a second click on
        // Destino confirms and clears it, and a click on any other own territory adds _exClique
        // for that territory. For example, clicks on 4, 9, 4 choose 4, add for 9, then confirm.
        CmdCliqueMov = new ComandoClique() {
            public void comando(int t) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdmov sem efeito.");
                        return;
                    }
                    if (Status == MOVENDO) {
                        CmdM.limpa();
                        if (Mapa.dono(t) == _cor) {
                            if (Destino == -1) {
                                CmdM.move(t);
                                Destino = t;
                            } else {
                                if (Destino == t) {
                                    Destino = -1;
                                    CmdM.confirma();
                                } else {
                                    CmdM.adiciona(_exClique, t);
                                }
                            }
                            CmdOk = true;
                            esperandoComando = false;
                            _lock.notify();
                            Util.debln("cmdmov");
                        }
                    }
                }
            }
        };


        // Default second handler, also used in the attack and move phases; it ignores the click.
        CmdClique2 = CmdClique2Nada = new ComandoClique() {
            public void comando(int t) {
            }
        };

        // Same as the distribution click but with -_exClique, so with the 5 step selected it sends
        // -5 to take armies back.
        CmdClique2Dis = new ComandoClique() {
            public void comando(int t) {
                Util.debln("Distribuindo..." + Mapa.dono(t) + " " + _cor);
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("... comando sem efeito.");
                        return;
                    }
                    if (Status == DISTRIBUINDO) {
                        CmdD.limpa();
                        if (Mapa.dono(t) == _cor) {
                            CmdD.adiciona(-_exClique, t);
                            CmdOk = true;
                            esperandoComando = false;
                            _lock.notify();
                            Util.debln("cmddis");
                        }
                    }
                }
            }
        };

        // Occupation second click: sends -1 instead of 1, while a click on the conquered territory
        // still ends the occupation.
        CmdClique2Oc = new ComandoClique() {
            public void comando(int t) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdoc sem efeito.");
                        return;
                    }
                    if (Status == OCUPANDO) {
                        CmdO.limpa();
                        if (TerrAtacado == t) {
                            CmdO.finaliza();
                        } else {
                            CmdO.move(-1, t);
                        }
                        CmdOk = true;
                        esperandoComando = false;
                        _lock.notify();
                        Util.debln("cmdoc");
                    }

                }

            }
        };


        // Stop-distribution button; it does not test Status. When PCards reports a trade may be
        // possible it asks first. Option 0, "Sim", equals YES_OPTION, so only that choice
        // proceeds; "Não" or closing the dialog returns with the wait still open.
        ActionListener alParaDistr = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdpardis sem efeito.");
                        return;
                    }

                    if (PCards.trocaPossivel()) {
                        Object[] options = { "Sim", "Não" };
                        int res = JOptionPane.showOptionDialog(JF, "Talvez você possa trocar cartas.\nDeseja finalizar a distribuição mesmo assim?",
                            "Confirmação", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
                        if (res != JOptionPane.YES_OPTION) {
                            Util.debln("cmdpardis cancelado.");
                            return;
                        }
                    }

                    // The stop button is disabled before finaliza is sent. eventoAtacando,
                    // eventoMovendo and the attack-ending events turn it back on later.
                    PCom.ativaBotaoPara(false);
                    CmdD.limpa();
                    CmdD.finaliza();
                    CmdOk = true;
                    esperandoComando = false;
                    _lock.notify();
                    Util.debln("cmdpardis");
                }
            }
        };

        // Trade button: during distribution it sends the cards selected in PCards as a troca
        // command.
        ActionListener alTroca = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdtroca sem efeito.");
                        return;
                    }
                    if (Status == DISTRIBUINDO) {
                        CmdD.limpa();
                        CmdD.troca(PCards.troca());
                        CmdOk = true;
                        esperandoComando = false;
                        _lock.notify();
                        Util.debln("cmdtroca");
                    }
                }
            }
        };
        // Confirm button: during the attack phase it sends confirma for the prepared attack.
        ActionListener alConfirmaAtaque = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdconfata sem efeito.");
                        return;
                    }
                    if (Status == ATACANDO) {
                        CmdA.limpa();
                        CmdA.confirma();
                        CmdOk = true;
                        esperandoComando = false;
                        _lock.notify();
                        Util.debln("cmdconfata");
                    }
                }
            }
        };

        // Stop-attacks and stop-moves buttons finish their phase. Neither one tests Status, only
        // esperandoComando.
        ActionListener alParaAtaques = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdparaata sem efeito.");
                        return;
                    }
                    PCom.ativaBotaoPara(false);
                    CmdA.limpa();
                    CmdA.finaliza();
                    CmdOk = true;
                    esperandoComando = false;
                    _lock.notify();
                    Util.debln("cmdparaata");
                }
            }
        };

        ActionListener alParaMovimentos = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (_lock) {
                    if (!esperandoComando) {
                        Util.debln("cmdparamov sem efeito.");
                        return;
                    }
                    PCom.ativaBotaoPara(false);
                    CmdM.limpa();
                    CmdM.finaliza();
                    CmdOk = true;
                    esperandoComando = false;
                    _lock.notify();
                    Util.debln("cmdparamov");
                }
            }
        };

        JF = new JFrame("jwar test gui");
        Mapa = new MapPane(this);
        PCom = new CommandsPane(this, alParaDistr, alConfirmaAtaque, alParaAtaques, alParaMovimentos, 3);
        PChat = new ChatPane(this, true, _informante.nome());
        PInfo = new InfoPane(this);
        PCards = new CardsPane(_numMaxCartas, _numTroca, alTroca);
        PStatus = new StatusPane(false);

        PChat.setSize(PChat.getPreferredSize());

        // Army step per distribution or move click. "1" starts selected, which matches the initial
        // _exClique of 1.
        JRadioButton ex1 = new AAJRadioButton("1");
        ex1.setSelected(true);

        JRadioButton ex5 = new AAJRadioButton("5");

        JRadioButton ex10 = new AAJRadioButton("10");

        ButtonGroup group = new ButtonGroup();
        group.add(ex1);
        group.add(ex5);
        group.add(ex10);

        ex1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _exClique = 1;
            }
        });

        ex5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _exClique = 5;
            }
        });

        ex10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                _exClique = 10;
            }
        });

        PEx = new JPanel();
        PEx.setLayout(new GridLayout(0, 3));
        PEx.add(ex1);
        PEx.add(ex5);
        PEx.add(ex10);


        // The radio row sits on top with weighty 0, so it keeps its preferred height while PCom
        // below takes all the extra height.
        JPanel jp = new JPanel();
        jp.setBorder(null);
        GridBagLayout gridbag = new GridBagLayout();
        jp.setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();

        c.fill = GridBagConstraints.BOTH;

        c.weighty = 0;
        c.weightx = 1;
        c.gridx = 0;
        c.gridy = 0;
        gridbag.setConstraints(PEx, c);
        jp.add(PEx);

        c = new GridBagConstraints();

        c.fill = GridBagConstraints.BOTH;

        c.weighty = 1.0;
        c.weightx = 1.0;
        c.gridx = 0;
        c.gridy = 1;
        gridbag.setConstraints(PCom, c);
        jp.add(PCom);

        // Map over chat on the left (sp1), info over cards (sp2) above the radio and button panel
        // (sp3) on the right; sp5 splits left from right.
        sp1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, Mapa, PChat);
        sp2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, PInfo, PCards);
        sp3 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, sp2, jp);
        
        sp5 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, sp1, sp3);

        sp1.setBorder(null);
        sp2.setBorder(null);
        sp3.setBorder(null);
        sp5.setBorder(null);
        
        Mapa.add(PStatus);
        sp1.setDividerSize(3);
        sp2.setDividerSize(3);
        sp3.setDividerSize(3);
        sp5.setDividerSize(3);
        // A 1x1 minimum lets the split dividers shrink these panes almost to nothing instead of
        // stopping at a larger minimum.
        Dimension minimumSize = new Dimension(1, 1);

        PCom.setMinimumSize(minimumSize);
        PInfo.setMinimumSize(minimumSize);
        Mapa.setMinimumSize(minimumSize);
        PCards.setMinimumSize(minimumSize);
        PStatus.setMinimumSize(minimumSize);

        JF.setContentPane(sp5);
        JF.setIconImage(Frescuras.ICONE_APLICACAO_ESPECTADOR);
        // Status starts with the colors of CORES[0]. eventoPegouCor and defineJogadores replace
        // them once this player's color is known.
        PStatus.nome(_nome, Frescuras.CORES[0], Frescuras.inverte(Frescuras.CORES[0]));

        Fontes = new ArrayList<Integer>();

        Frescuras.associaTeclaSom(sp5);
        Frescuras.associaTeclaAjudaEmotisons(sp5);
        Mapa.associaTeclas();
        PChat.associaTeclas();

    }


    public void conectado(String nomeDaPartida, int idDaPartida) {
        JF.setTitle(idDaPartida + " " + nomeDaPartida + " - " + _nome);
    }

    public void addWindowListener(WindowListener wl) {
        JF.addWindowListener(wl);
    }

    /**
     * Scales the map to fit 750 by 500 while keeping its aspect, using the smaller ratio. A
     * 1000x400 map gives ra 1.25 and rl 0.75, so it becomes 750x300. comp 240 is both the chat
     * height and the right column width.
     */
    public void leMapa(String mapa) {
        Mapa.leMapa(mapa);

        int lar = Mapa.largura();
        int alt = Mapa.altura();

        double ra = (double) 500 / alt;
        double rl = (double) 750 / lar;
        int comp = 240;

        if (ra > rl) {
            lar = (int) Math.round(lar * rl);
            alt = (int) Math.round(alt * rl);
        } else {
            lar = (int) Math.round(lar * ra);
            alt = (int) Math.round(alt * ra);
        }

        Mapa.setPreferredSize(new Dimension(lar, alt));
        PChat.setPreferredSize(new Dimension(lar, comp));
        // The right column splits comp + alt in shares of 45, 25 and 30 percent; with the 300-high
        // map that is 540, giving 243, 135 and 162.
        PInfo.setPreferredSize(new Dimension(comp, (int) Math.round((comp + alt) * 0.45)));
        PCards.setPreferredSize(new Dimension(comp, (int) Math.round((comp + alt) * 0.25)));
        PCom.setPreferredSize(new Dimension(comp, (int) Math.round((comp + alt) * 0.3)));

        // Resize weights equal the initial divider fractions, so extra space is shared in the same
        // proportions. In the example sp1 gets 300/540 ≈ 0.56 and sp5 gets 750/990 ≈ 0.76.
        sp1.setResizeWeight((double) alt / (alt + comp) );
        sp2.setResizeWeight(0.6);
        sp3.setResizeWeight(0.66);
        sp5.setResizeWeight((double) lar / (lar + comp) );

        sp1.setDividerLocation((double) alt / (alt + comp) );
        sp2.setDividerLocation(0.6);
        sp3.setDividerLocation(0.66);
        sp5.setDividerLocation((double) lar / (lar + comp) );
        JF.pack();
    }

    /**
     * Rebuilds the screen from a snapshot through the calls used for live events. Order: players
     * and colors, own cards, territory owners and armies, kill and loss totals, spectators and
     * round, then the markings for the current phase.
     */
    public void carregaEstado(EstadoMapa estado) {
        defineJogadores(estado.jogadores);
        for (int i = 0; i < estado.jogadores.length; i++) {
            eventoPegouCor(estado.jogadores[i], estado.jogadores[i].cor());
        }
        boolean recebeuCarta = false;
        // cartas[i] belongs to jogadores[i]. Only this player's cards are shown, and only the
        // first of them plays the card sound.
        for (int i = 0; i < estado.cartas.length; i++) {
            if (estado.jogadores[i].cor() == cor()) {
                for (int j = 0; j < estado.cartas[i].length; j++) {
                    if (!recebeuCarta) {
                        recebeCarta(estado.cartas[i][j].naipe(), estado.cartas[i][j].territorio(), j);
                        recebeuCarta = true;
                    } else {
                        recebeCartaSemSom(estado.cartas[i][j].naipe(), estado.cartas[i][j].territorio(), j);
                    }
                }
            }
        }
        // Territory numbers start at 1, so index i is territory i+1. donosTerritorios holds
        // indexes into jogadores.
        for (int i = 0; i < estado.donosTerritorios.length; i++) {
            defineTerritorio(estado.jogadores[estado.donosTerritorios[i]], i + 1, estado.exercitosTerritorios[i]);
        }
        for (JogadorInfo jog : estado.jogadores) {
            PInfo.eventoMatouEx(jog.nome(), jog.exMatou());
            PInfo.eventoPerdeuEx(jog.nome(), jog.exMorreu());
            if (jog.destruido()) {
                PInfo.eventoFoiDestruido(jog.nome());
            }
        }
        PInfo.numEspectadores(_informante.numEspectadores());
        PStatus.rodada(estado.rodada);
        // estado.vez is the jogadores index of the player whose turn it is.
        JogadorInfo daVez = estado.jogadores[estado.vez];
        switch (estado.status) {
            case EstadoMapa.STATUS_TERMINADA:
                PStatus.terminou();
                break;
            case EstadoMapa.STATUS_DS_ESPERANDO:
                eventoDistribuindo(daVez, estado.bonusTRestante, estado.bonusCRestante);
                PStatus.bonusContinente(estado.bonusCont);
                verificaSePodeFinalizarDistribuicao();
                marcaTerrAdicionados(estado);
                break;
            case EstadoMapa.STATUS_DS_ESPERANDO_TROCA:
                eventoDistribuindo(daVez, estado.bonusTRestante, estado.bonusCRestante);
                PStatus.bonusContinente(estado.bonusCont);
                // The troca control is turned on only when the player in turn is this client.
                PStatus.possivelTroca();
                if (daVez.cor() == _cor) {
                    PCards.ativaTroca();
                }
                marcaTerrAdicionados(estado);
                break;
            case EstadoMapa.STATUS_DS_ESPERANDO_TROCOU:
                eventoDistribuindo(daVez, estado.bonusTRestante, estado.bonusCRestante);
                PStatus.bonusContinente(estado.bonusCont);
                PStatus.trocou(0);
                verificaSePodeFinalizarDistribuicao();
                marcaTerrAdicionados(estado);
                break;
            case EstadoMapa.STATUS_AT_ESPERANDO:
                eventoAtacando(daVez);
                marcaTerrConquistados(estado);
                break;
            case EstadoMapa.STATUS_AT_ATACANDO:
                eventoAtacando(daVez);
                // Mid-attack: the target is marked again and each recorded source is recruited
                // with its army count, which rebuilds Fontes and Recrutas.
                eventoIniciouAtaque(daVez, estado.destino);
                for (int i = 0; i < estado.origem.length; i++) {
                    eventoRecrutou(daVez, estado.exercitosOrigem[i], estado.origem[i]);
                }
                marcaTerrConquistados(estado);
                break;
            case EstadoMapa.STATUS_AT_OCUPANDO:
                eventoAtacando(daVez);
                eventoIniciouAtaque(daVez, estado.destino);
                eventoConquistou(daVez, estado.destino);
                for (int i = 0; i < estado.origem.length; i++) {
                    // a origem carregada já está sem os despachados, que eventoMoveu tira de novo
                    Mapa.territorio(estado.origem[i]).recebeEx(estado.exercitosOrigem[i]);
                    eventoMoveu(daVez, estado.exercitosOrigem[i], estado.origem[i], estado.destino);
                }
                break;
            case EstadoMapa.STATUS_MV_ESPERANDO:
                eventoMovendo(daVez);
                marcaTerrParticipantes(estado);
                break;
            case EstadoMapa.STATUS_MV_MOVENDO:
                eventoMovendo(daVez);
                eventoIniciouMovimento(daVez, estado.destino);
                // With Destino restored, this player's next own click in move mode is already past
                // choosing the destination: a click on Destino confirms and other clicks add
                // armies.
                Destino = estado.destino;
                for (int i = 0; i < estado.origem.length; i++) {
                    eventoMoveu(daVez, estado.exercitosOrigem[i], estado.origem[i], estado.destino);
                }
                marcaTerrParticipantes(estado);
                break;
        }
    }

    /**
     * This client's player is matched by name to learn its color. Every player is registered with
     * the map by name, color and avatar.
     */
    private void defineJogadores(JogadorInfo[] ji) {
        PInfo.defineJogadores(ji);
        for (int i = 0; i < ji.length; i++) {
            if (ji[i].nome().equals(nome())) {
                cor(ji[i].cor());
                PStatus.cor(Frescuras.CORES[ji[i].cor()]);
            }
            Mapa.defineJogador(ji[i].nome(), ji[i].cor());
            Mapa.defineAvatar(ji[i].cor(), ji[i].avatar());
        }

    }

    private void defineTerritorio(JogadorInfo ji, int terr, int nex) {
        Mapa.inicTerr(terr, ji.cor(), nex);
        PInfo.eventoRecebeuTerritorio(ji.nome(), terr);
    }

    /**
     * Blocks the caller until one attack input arrives. It installs the attack handler with no
     * second handler, then waits on _lock. The loop waits again after an interrupt or a notify
     * that left CmdOk false, and CmdOk is cleared before returning so the next call waits too.
     */
    public CmdAtaca ataca() {
        Util.debln("Ataque! " + CmdOk);
        synchronized (_lock) {
            esperandoComando = true;
            Status = ATACANDO;
            CmdClique = this.CmdCliqueAta;
            CmdClique2 = CmdClique2Nada;
            while (!CmdOk) {
                try {
                    Util.debln("Esperando ataque... " + CmdOk);
                    _lock.wait();
                    Util.debln("ataque... " + CmdOk);
                } catch (InterruptedException ie) {
                }
            }
            CmdOk = false;
        }
        return CmdA;
    }

    /**
     * Same handoff for distribution, with the second handler removing armies. When PCards allows
     * it, trading is enabled and shown as possible. After a finaliza command the trade control is
     * turned off, and any exception inside is logged while CmdD is still returned.
     */
    public CmdDistr distribui() {

        Util.debln("Distribua!");

        synchronized (_lock) {
            try {
                esperandoComando = true;
                Status = DISTRIBUINDO;
                CmdClique = this.CmdCliqueDis;
                CmdClique2 = this.CmdClique2Dis;

                if (PCards.ativaTroca()) {
                    PStatus.possivelTroca();
                }

                try {
                    while (!CmdOk) {
                        Util.debln("Esperando...");
                        _lock.wait();
                    }
                } catch (InterruptedException ie) {
                }

                if (CmdD.comando() == Comando.CMD_FINALIZA) {
                    PCards.desativaTroca();
                }

                CmdOk = false;
            } catch (Exception e) {
                Util.aviso("Deve estar tudo ok, mas esse erro deve ser consertado!");
                e.printStackTrace();
            }
        }
        Util.debln("Distribuiu!");
        return CmdD;
    }

    /**
     * Move-phase handoff: own-territory clicks only, second handler ignored.
     */
    public CmdMove move() {
        synchronized (_lock) {
            esperandoComando = true;
            Status = MOVENDO;
            CmdClique = this.CmdCliqueMov;
            CmdClique2 = CmdClique2Nada;
            while (!CmdOk) {
                Util.debln("Esperando cmdmv...");
                try {
                    _lock.wait();
                } catch (InterruptedException ie) {
                }
            }
            CmdOk = false;
        }
        return CmdM;
    }
    
    /**
     * Occupation handoff; both handlers are active, sending plus or minus one army.
     */
    public CmdOcupa ocupa() {
        synchronized (_lock) {
            esperandoComando = true;
            Status = OCUPANDO;
            CmdClique = this.CmdCliqueOc;
            CmdClique2 = this.CmdClique2Oc;
            while (!CmdOk) {
                Util.debln("Esperando cmdoc...");
                try {
                    _lock.wait();
                } catch (InterruptedException ie) {
                }
            }
            Util.debln("cmdoc lido...");
            CmdOk = false;
        }
        return CmdO;
    }

    private int cor() {
        return _cor;
    }

    private void cor(int c) {
        _cor = c;
    }

    private String nome() {
        return _nome;
    }


    /**
     * Runs the handler installed for the current phase; that handler decides under _lock whether
     * the click counts.
     */
    public void cliqueEm(int terr) {
        Util.debln("clique!");
        CmdClique.comando(terr);
    }

    public void clique2Em(int terr) {
        Util.debln("clique2!");
        CmdClique2.comando(terr);
    }

    public void enviaMensagem(String msg) {
        _informante.enviaMensagem(msg);
    }

    /**
     * Backslash-v is handled only locally, showing winner and objectives with nothing sent.
     * Backslash-? prints the local help and still sends the text, and anything else is sent as
     * chat.
     */
    public void receiveChatMessage(String msg) {
        if (msg.trim().equals("\\v")) {
            anunciaVencedor(_informante.vencedor(), _informante.objetivos());
        } else if (msg.trim().equals("\\?")) {
            PChat.eventoMensagemSistema("comandos locais: ? v");
            enviaMensagem(msg);
        } else {
            enviaMensagem(msg);
        }
    }

    public void typed() {
        _informante.digitei();
    }

    public void stoppedTyping() {
        _informante.termineiDeDigitar();
    }

    public final void recebeCartaSemSom(int naipe, String terr, int pos) {
        PCards.recebe(naipe, terr, pos);
    }

    /**
     * Card sound plus the silent placement; carregaEstado uses the silent form for all but the
     * first card.
     */
    public void recebeCarta(int naipe, String terr, int pos) {
        recebeCartaSemSom(naipe, terr, pos);
        Frescuras.toca(Frescuras.SOM_CARTA);
    }

    public void trocou(int[] cartas) {
        PCards.remove(cartas);
    }



    /**
     * Target as seen from events, kept apart from TerrAtacado, which the attack click also sets.
     * eventoIniciouAtaque uses it to clear the previous target's markings. _lockEvento serializes
     * the event handlers that lock it.
     */
    int EvTerrAtacado = -1;
    Object _lockEvento = new Object();

    /**
     * Names of the players on each side of the current attack; jogAtacado picks the attacked or
     * attacking sound.
     */
    String jogAtacado = "";
    String jogAtacante = "";

    public void eventoTerminouDigitacao(JogadorInfo ji) {
        PInfo.eventoTerminouDigitacao(ji.nome());
    }

    public void eventoDigitou(JogadorInfo ji) {
        PInfo.eventoDigitou(ji.nome());
    }

    public void eventoChat(JogadorInfo ji, String msg) {
        Util.debln(msg);
        PChat.eventoChat(ji, msg);
        PInfo.eventoChat(ji.nome(), msg);
    }

    public void eventoMensagemSistema(String msg) {
        Mapa.mensagem(msg);
        PChat.eventoMensagemSistema(msg);
        Frescuras.toca(Frescuras.SOM_MENSAGEM_SISTEMA);
    }

    /**
     * When another player is distributing, both handlers fall back to the not-your-turn handler
     * and the buttons get mode -1. On this player's own turn only the button mode, message and
     * sound change, since distribui installs the handlers.
     */
    public void eventoDistribuindo(JogadorInfo ji, int nex, int nexC) {
        if (_cor == ji.cor()) {
            PCom.mudaBotaoPara(0);
            Mapa.mensagem("Distribua!");
            Frescuras.toca(Frescuras.SOM_DISTRIBUA);
        } else {
            PCom.mudaBotaoPara(-1);
            CmdClique = CmdCliqueNada;
            CmdClique2 = CmdCliqueNada;
        }

        PStatus.distribuindo(ji, nex, nexC);
        PInfo.eventoVez(ji.nome());
    }

    /**
     * On this player's own turn it selects attack mode 1 and enables the stop button; for others,
     * mode -1.
     */
    public void eventoAtacando(JogadorInfo ji) {
        if (_cor == ji.cor()) {
            PCom.mudaBotaoPara(1);
            PCom.ativaBotaoPara(true);
            Mapa.mensagem("Ataque!");
            Frescuras.toca(Frescuras.SOM_ATAQUE);
        } else {
            PCom.mudaBotaoPara(-1);
        }

        PStatus.atacando(ji);
        PInfo.eventoVez(ji.nome());

    }

    /**
     * Move mode 2 on this player's own turn. Showing moved armies is turned on for every player.
     */
    public void eventoMovendo(JogadorInfo ji) {
        if (_cor == ji.cor()) {
            PCom.mudaBotaoPara(2);
            PCom.ativaBotaoPara(true);
            Mapa.mensagem("Mova!");
            Frescuras.toca(Frescuras.SOM_MOVA);
        } else {
            PCom.mudaBotaoPara(-1);
        }

        PStatus.movendo(ji);
        PInfo.eventoVez(ji.nome());
        Mapa.ativaMovidos(true);
    }

    /**
     * Enables the stop-distribution button only when the informante says distribution may end.
     */
    private void verificaSePodeFinalizarDistribuicao() {
        if (_informante.podeFinalizarDistribuicao()) {
            PCom.ativaBotaoPara(true);
        } else {
            PCom.ativaBotaoPara(false);
        }
    }

    /**
     * n is negative when armies are taken back, so the sound follows the sign and n of 0 plays
     * none. Only this player's own additions re-check whether distribution may end.
     */
    public void eventoAdicionou(JogadorInfo ji, int n, int terr) {
        synchronized (_lockEvento) {
            Mapa.adicEx(terr, n);
            PInfo.eventoAdicionou(ji.nome(), n);
            if (n > 0) {
                Frescuras.toca(Frescuras.SOM_ADICIONA_EX);
            } else if (n < 0) {
                Frescuras.toca(Frescuras.SOM_REMOVE_EX);
            }

            if (_nome.equals(ji.nome())) {
                verificaSePodeFinalizarDistribuicao();
            }

            PStatus.adicionou(n);
        }
    }

    /**
     * The old owner's name is read before the owner changes, because afterwards the territory
     * reports the new owner. The sources stay in Fontes, marked as origins for the occupation that
     * follows. TerrAtacado is left set so the occupation click can recognize the conquered
     * territory.
     */
    public void eventoConquistou(JogadorInfo ji, int terr) {
        synchronized (_lockEvento) {
            String antigoDono;
            antigoDono = Mapa.territorio(terr).dono().nome();
            Mapa.marcaConquistado(terr);
            Mapa.mudaDonoTerr(terr, ji.cor());
            for (int i : Fontes) {
                Mapa.marcaOrigem(i);
            }
            EvTerrAtacado = -1;
            PInfo.eventoConquistou(ji.nome(), terr, antigoDono);
        }
        Frescuras.toca(Frescuras.SOM_CONQUISTA);
    }

    /**
     * Clears the target, source markings and both target fields. Only the attacker's own client
     * re-enables the stop button.
     */
    public void eventoAtaqueFalhou(JogadorInfo ji, int terr) {
        synchronized (_lockEvento) {
            Mapa.desmarca(terr);
            for (int i : Fontes) {
                Mapa.desmarcaAtacante(i);
            }
            Fontes.clear();
            EvTerrAtacado = -1;
            TerrAtacado = -1;
            if (_nome.equals(ji.nome())) {
                PCom.ativaBotaoPara(true);
            }
        }
        Frescuras.toca(Frescuras.SOM_FALHA_ATAQUE);
    }

    /**
     * Phase end: clears the message, added-army counts and all markings.
     */
    public void eventoFimDistribuicao(JogadorInfo ji) {
        Mapa.mensagem("");
        Mapa.zeraAdicionados();
        Mapa.desmarcaTudo();
    }

    public void eventoFimAtaques(JogadorInfo ji) {
        Mapa.mensagem("");
        PCom.limpa();
        Mapa.desmarcaTudo();
        Mapa.zeraSaldoArestas();
    }

    public void eventoFimMovimentos(JogadorInfo ji) {
        Mapa.mensagem("");
        Mapa.desmarcaTudo();
        Mapa.zeraSaldoArestas();
        Mapa.ativaMovidos(false);
    }

    /**
     * A source that was itself conquered this turn keeps a conquered-earlier mark, and the other
     * sources are unmarked. The target then gets that mark too, and TerrAtacado is cleared so the
     * next attack starts with no target.
     */
    public void eventoTerminouOcupacao(JogadorInfo ji, int terr) {
        for (int i : Fontes) {
            if (Mapa.conquistado(i)) {
                Mapa.marcaConquistadoAntes(i);
            } else {
                Mapa.desmarca(i);
            }
            Mapa.limpaMovidos(i);
        }
        Fontes.clear();
        Mapa.desmarca(terr);
        TerrAtacado = -1;
        if (_nome.equals(ji.nome())) {
            PCom.ativaBotaoPara(true);
        }
        Mapa.limpaMovidos(terr);
        Mapa.marcaConquistadoAntes(terr);
    }

    /**
     * If a previous target is still marked, it and its sources are unmarked first. The defender
     * count is the target's armies capped at maxDef: 5 armies give 3 entries and 2 give 2, each
     * entry holding the target's name. The sound depends on whether this player owns the target.
     */
    public void eventoIniciouAtaque(JogadorInfo ji, int terr) {
        synchronized (_lockEvento) {
            if (_nome.equals(ji.nome())) {
                PCom.ativaBotaoPara(false);
            }

            PCom.limpa();

            if (EvTerrAtacado != -1) {
                Mapa.desmarca(EvTerrAtacado);
                for (int i : Fontes) {
                    Mapa.desmarca(i);
                }
            }

            Mapa.marcaAtacado(terr);
            Recrutas.clear();
            EvTerrAtacado = terr;
            TerrAtacado = terr;
            jogAtacado = Mapa.territorio(terr).dono().nome();
            Util.debln("Jogador Atacado: " + jogAtacado);
            jogAtacante = ji.nome();

            String nome = Mapa.territorio(terr).nome();
            int numDef = Mapa.territorio(terr).numEx();
            numDef = (numDef > maxDef()) ? maxDef() : numDef;
            for (int i = 0; i < numDef; i++) {
                DefensoresStr[i] = nome;
            }
            PCom.mostraPreparacaoDef(DefensoresStr, numDef);
        }
        if (jogAtacado.equals(_nome)) {
            Frescuras.toca(Frescuras.SOM_ATACADO);
        } else {
            Frescuras.toca(Frescuras.SOM_ATACA);
        }
    }

    /**
     * Undoes the current attack selection, like a failed attack but with its own sound.
     */
    public void eventoCancelouAtaque(JogadorInfo ji) {
        synchronized (_lockEvento) {
            Util.debln("Desmarca " + EvTerrAtacado);
            Mapa.desmarca(EvTerrAtacado);
            for (int i : Fontes) {
                Mapa.desmarcaAtacante(i);
            }
            Fontes.clear();
            EvTerrAtacado = -1;
            TerrAtacado = -1;
            if (_nome.equals(ji.nome())) {
                PCom.ativaBotaoPara(true);
            }
        }
        Frescuras.toca(Frescuras.SOM_CANCELA_ATAQUE);
    }


    /**
     * Each recruited army adds one Recrutas entry, while Fontes gets the territory once per call,
     * so repeat recruits from one territory repeat it in Fontes.
     */
    public void eventoRecrutou(JogadorInfo ji, int n, int terr) {
        Mapa.marcaAtacante(terr, n);
        Fontes.add(new Integer(terr));
        for (int i = 0; i < n; i++) {
            Recrutas.add(new Integer(terr));
        }
        mostraPreparacao();
        if (n > 0) {
            Frescuras.toca(Frescuras.SOM_RECRUTA_EX);
        }
    }

    /**
     * List.remove(Object) drops one occurrence per call, so n=2 for territory 7 turns [7, 7, 9]
     * into [9]. Fontes loses the territory only when the map reports its attacker marking cleared.
     */
    public void eventoDesrecrutou(JogadorInfo ji, int n, int terr) {
        if (Mapa.desmarcaAtacante(terr, n)) {
            Fontes.remove(new Integer(terr));
        }
        for (int i = 0; i < n; i++) {
            Recrutas.remove(new Integer(terr));
        }
        mostraPreparacao();
    }

    /**
     * Writes one name per recruited army into RecrutasStr, in recruit order, and passes the count
     * used.
     */
    private void mostraPreparacao() {
        int i = 0;
        for (Integer i1 : Recrutas) {
            RecrutasStr[i++] = Mapa.territorio(i1).nome();
        }
        PCom.mostraPreparacaoAta(RecrutasStr, i);
    }

    public void eventoPerdaAtaque(int terr, int nex) {
        Mapa.perdaAtaque(terr, nex);
    }

    public void eventoPerdaDefesa(int terr, int nex) {
        Mapa.perdaDefesa(terr, nex);
    }

    /**
     * Moved-army display is turned off while one move is being built, and eventoTerminouMovimento
     * turns it back on.
     */
    public void eventoIniciouMovimento(JogadorInfo ji, int terr) {
        Mapa.marcaMovimento(terr);
        Mapa.ativaMovidos(false);
    }

    /**
     * Each source and the destination lose their marking but keep a took-part mark, and their
     * moved counts are reset.
     */
    public void eventoTerminouMovimento(JogadorInfo ji, int terr) {
        for (int f : Fontes) {
            Mapa.desmarca(f);
            Mapa.atualizaMarcaMovimentoParticipou(f);
            Mapa.limpaMovidos(f);
        }
        Fontes.clear();
        Mapa.desmarca(terr);
        Mapa.atualizaMarcaMovimentoParticipou(terr);
        Mapa.limpaMovidos(terr);
        Mapa.ativaMovidos(true);
    }

    /**
     * A negative nex moves armies back. The origin goes into Fontes so the end of the move or
     * occupation can unmark it.
     */
    public void eventoMoveu(JogadorInfo ji, int nex, int tO, int tD) {
        Mapa.moveEx(tO, tD, nex);
        Mapa.marcaOrigem(tO);
        Fontes.add(new Integer(tO));
        if (nex > 0) {
            Frescuras.toca(Frescuras.SOM_MOVE_EX);
        } else if (nex < 0) {
            Frescuras.toca(Frescuras.SOM_DESMOVE_EX);
        }

    }

    /**
     * Each row holds two territories and the balance for the edge between them; both ends get the
     * took-part mark.
     */
    protected void marcaTerrParticipantes(EstadoMapa estado) {
        for (int i = 0; i < estado.movimentos.length; i++) {
            Mapa.defineSaldoAresta(estado.movimentos[i][0], estado.movimentos[i][1], estado.movimentos[i][2]);
            Mapa.marcaMovimentoParticipou(estado.movimentos[i][0]);
            Mapa.marcaMovimentoParticipou(estado.movimentos[i][1]);
        }
    }

    /**
     * Each row is a territory and its added count.
     */
    protected void marcaTerrAdicionados(EstadoMapa estado) {
        for (int i = 0; i < estado.adicoes.length; i++) {
            Mapa.atualizaMarcaAdicao(estado.adicoes[i][0], estado.adicoes[i][1]);
        }
    }

    protected void marcaTerrConquistados(EstadoMapa estado) {
        for (int i = 0; i < estado.conquistados.length; i++) {
            Mapa.marcaConquistadoAntes(estado.conquistados[i]);
        }
    }

    public void eventoIniciouRolagemAtaque(JogadorInfo jog, int numDados) {
        Frescuras.toca(Frescuras.SOM_ROLAGEM);
        PCom.iniciaAnimacaoAta(numDados);
    }

    public void eventoIniciouRolagemDefesa(JogadorInfo jog, int numDados) {
        Frescuras.toca(Frescuras.SOM_ROLAGEM_DEF);
        PCom.iniciaAnimacaoDef(numDados);
    }

    /**
     * at is the number of armies the attacker killed and de the number the defender killed. With
     * at 2 and de 1, the defender loses 2 and the attacker 1, and both kill totals move to match.
     */
    public void eventoRolagem(JogadorInfo jat, int at,
        JogadorInfo jde, int de) {
        PInfo.eventoPerdeuEx(jde.nome(), at);
        PInfo.eventoMatouEx(jat.nome(), at);

        PInfo.eventoPerdeuEx(jat.nome(), de);
        PInfo.eventoMatouEx(jde.nome(), de);
    }

    public void eventoRolouAtaque(JogadorInfo ji, int r) {
        PCom.rolouAta(r);
    }

    public void eventoRolouDefesa(JogadorInfo ji, int r) {
        PCom.rolouDef(r);
    }

    /**
     * Name buffers for dice results, four entries each.
     */
    String[] NomesTerrsAta = new String[4];
    String[] NomesTerrsDef = new String[4];

    public void eventoTerminouRolagemAtaque(JogadorInfo ji, int[] rolagens, int[] terrs, boolean[] vits, int n) {

        for (int i = 0; i < n; i++) {
            NomesTerrsAta[i] = Mapa.territorio(terrs[i]).nome();
            Util.debln("term rol ata " + i + ". " + NomesTerrsAta[i] + " " + terrs[i]);
        }
        PCom.mostraRolagemAta(rolagens, NomesTerrsAta, vits, n);

    }

    public void eventoTerminouRolagemDefesa(JogadorInfo ji, int[] rolagens, int[] terrs, boolean[] vits, int n) {

        for (int i = 0; i < n; i++) {
            NomesTerrsDef[i] = Mapa.territorio(terrs[i]).nome();
        }
        PCom.mostraRolagemDef(rolagens, NomesTerrsDef, vits, n);
    }

    /**
     * Locks this object, not _lockEvento. A newly received territory starts with one army.
     */
    public synchronized void eventoRecebeuTerritorio(JogadorInfo ji, int terr) {
        defineTerritorio(ji, terr, 1);
    }

    public void eventoGanhouCarta(JogadorInfo jog) {
        PInfo.eventoGanhouCarta(jog.nome());
    }

    /**
     * Only this client's own player changes _cor, the status color and the window icon. The map is
     * updated for every player.
     */
    public void eventoPegouCor(JogadorInfo ji, int cor) {
        Util.debln("COR: " + ji.nome() + " " + cor + " " + ji.cor());
        if (ji.nome().equals(nome())) {
            cor(cor);
            PStatus.cor(Frescuras.CORES[cor]);

            PStatus.avatar(cor, ji.avatar());
            JF.setIconImage(Frescuras.AVATARES[cor][ji.avatar()]);

        }

        Mapa.defineJogador(ji.nome(), cor);
        Mapa.defineAvatar(cor, ji.avatar());

    }

    /**
     * For this client's own player the status and icon use ji.avatar(), while the map uses the
     * avatar argument.
     */
    public void eventoPegouAvatar(JogadorInfo ji, int avatar) {
        if (ji.nome().equals(nome())) {
            PStatus.avatar(ji.cor(), ji.avatar());
            JF.setIconImage(Frescuras.AVATARES[ji.cor()][ji.avatar()]);
        }

        Mapa.defineAvatar(ji.cor(), avatar);
    }

    public void eventoDestruiu(JogadorInfo ji, JogadorInfo jiDestruido) {

        Mapa.mensagem(ji.nome() + " destruiu " + jiDestruido.nome() + "!");
        PChat.eventoMensagemSistema(ji.nome() + " destruiu " + jiDestruido.nome() + "!");
        PInfo.eventoDestruiu(ji.nome(), jiDestruido.nome());


    }

    /**
     * On this player's own trade, the traded cards leave the card pane and trading is turned off.
     * The trade bonus is shown for any player.
     */
    public void eventoTrocou(JogadorInfo ji, int numEx) {
        if (ji.nome().equals(_nome)) {
            PCards.trocou();
            PCards.desativaTroca();
            Util.debln("Eu troquei!" + numEx);
        }
        Frescuras.toca(Frescuras.SOM_TROCOU);
        Util.debln(ji.nome() + " trocou! " + numEx);
        PStatus.trocou(numEx);
        PInfo.eventoTrocou(ji.nome());
    }

    public void eventoRodadaIniciada(int r) {

        PStatus.rodada(r);
    }

    /**
     * Reloads the player list from the informante, which sets this player's color by name.
     */
    public synchronized void eventoPartidaIniciada() {
        defineJogadores(_informante.jogadores());
        PInfo.numEspectadores(_informante.numEspectadores());
    }



    /**
     * A winner of color 0 counts as "not finished yet". In that case the map message, emoticon
     * processing and victory sound are skipped, and the objectives table is still printed.
     */
    private void anunciaVencedor(JogadorInfo vencedor, String[] objetivos) {

        StringBuffer sb = new StringBuffer();

        sb.append("<table border=1 width=100%><tr><td>");
        if (vencedor.cor() != 0) {
            Mapa.mensagem("Fim! Vencedor: " + vencedor.nome());

            sb.append("<center>:-D<b><font size=+1 color=" + ChatPane.CoresJog[vencedor.cor()] + ">" +
                vencedor.nome() + "</font>" +
                " <font size=+1 color=" + ChatPane.CorSistema + "> venceu!!!</font></b>" +
                ":-D<br></center>" + Chat.Newline);
        } else {
            sb.append("<center><font size=+1 color=" + ChatPane.CoresJog[vencedor.cor()] + ">Partida ainda não terminada...</font>"
                + "</center>" + Chat.Newline);
        }

        sb.append("<br>" + Chat.Newline);
        sb.append("<table border=0>");

        // objetivos[i] is shown next to jogadores[i], so both must be in the same player order,
        // with jogs at least as long as objetivos.
        JogadorInfo[] jogs = _informante.jogadores();
        for (int i = 0; i < objetivos.length; i++) {
            sb.append("<tr><td align=right><b><font color=" +
                ChatPane.CoresJog[jogs[i].cor()] + ">" +
                jogs[i].nome() +
                "</font></b></td><td>&nbsp;&nbsp;</td>" +
                "<td width=100% align=left><font color=" + ChatPane.CorTexto + ">" + objetivos[i] +
                "</font></td></tr>" + Chat.Newline);
        }
        sb.append("</table>" + Chat.Newline);

        sb.append("</td></tr></table><br>" + Chat.Newline);


        if (vencedor.cor() != 0) {
            PChat.imprime(ChatPane.processaEmoticons(sb.toString()));
            Frescuras.toca(Frescuras.SOM_VITORIA);
        } else {
            PChat.imprime(sb.toString());
        }
    }

    public void eventoPartidaTerminada(JogadorInfo vencedor, String[] objetivos) {
        anunciaVencedor(vencedor, objetivos);
    }

    public void eventoSaiu(JogadorInfo ji) {
        PChat.eventoMensagemSistema(ji.nome() + " saiu!");
        PInfo.eventoSaiu(ji);
        Frescuras.toca(Frescuras.SOM_SAIU);
    }

    public void eventoVoltou(JogadorInfo ji) {
        PChat.eventoMensagemSistema(ji.nome() + " voltou!");
        Frescuras.toca(Frescuras.SOM_VOLTOU);
    }

    public void eventoAssistindo(JogadorInfo ji) {
        PChat.eventoMensagemSistema(ji.nome() + " está assistindo à partida!");
        PInfo.eventoAssistindo(ji);
    }

    /**
     * One handler per phase and mouse action, taking the clicked territory number.
     */
    interface ComandoClique {

        public void comando(int terr);
    }
}

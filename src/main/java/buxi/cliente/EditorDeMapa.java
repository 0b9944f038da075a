/*
 * Opens a window with the map read from the file named by the first argument, then prints that map
 * to standard output each time a byte arrives on standard input.
 */
package buxi.cliente;

import java.awt.GridLayout;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class EditorDeMapa
  {
    public static void main(String[] args)
      {
	try
	  {
	    JFrame jf=new JFrame("Buxi - Editor de Mapa");

	    JPanel pMain=new JPanel();

	    MapPane mapa=new MapPane(null);

	    jf.getContentPane().add(pMain);

	    mapa.leMapa(new File(args[0]));
	    
	    pMain.setLayout(new GridLayout(1,0));

	    pMain.add(mapa);

	    mapa.setSize(mapa.largura(),mapa.altura());
	    
	    jf.pack();

	    jf.setVisible(true);
	    
	    while(true)
	      {
		// Each byte triggers one print, so typing "x" and Enter prints the map twice.
		if(System.in.read() < 0) // fim da entrada: a janela continua aberta
		  break;
		mapa.imprimeMapa(System.out);
		
	       }

	   }
	catch(Exception e)
	  {
	    e.printStackTrace();
	   }

       }


   }

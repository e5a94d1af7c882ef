#!/usr/bin/env python3
"""Dev-time helper for src/build/kept-out.txt (not run by the build).

  python3 tools/kept-out.py [REGEX ...]

Takes every listed file whose path matches one of the regexes off the list (all of them with
'.'), then compiles (mvn -q -B compile) and puts back each file that kotlinc or javac reports an
error in, until the compile passes. Prints what stays off the list. Read the errors it prints
(target/kept-out.log) before trusting the result: a file put back may fail because of a fault
in new code rather than a gap of its own."""
import re, subprocess, sys, os

LIST = 'src/build/kept-out.txt'
OUT = 'target/generated-sources/app/'
os.chdir(subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip())
lines = open(LIST).read().splitlines()
head = [l for l in lines if not l.startswith('src/')]
files = [l for l in lines if l.startswith('src/')]
pats = [re.compile(p) for p in sys.argv[1:]]
trying = [f for f in files if any(p.search(f) for p in pats)]
kept = sorted(set(files) - set(trying))

def write(k):
    open(LIST, 'w').write('\n'.join(head + sorted(set(k))) + '\n')

write(kept)
os.makedirs('target', exist_ok=True)
for i in range(60):
    r = subprocess.run(['mvn', '-q', '-B', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('target/kept-out.log', 'w').write(log)
    if r.returncode == 0:
        break
    bad = set()
    for m in re.finditer(r'(?:file://)?/\S*?/' + re.escape(OUT) + r'(\S+?\.(?:kt|java))', log):
        bad.add(m.group(1))
    if not bad:
        sys.exit('compile failed without file errors; see target/kept-out.log')
    back = set()
    for b in bad:
        src = 'src/main/java/' + b
        if src not in trying or src in kept:
            sys.exit('error in a file that is not being tried: ' + b + ' (see target/kept-out.log)')
        back.add(src)
    kept = sorted(set(kept) | back)
    write(kept)
    print(f'round {i + 1}: {len(back)} put back', flush=True)
print('taken off the list:')
for f in sorted(set(trying) - set(kept)):
    print('  ' + f)
